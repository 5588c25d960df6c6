/*
 * Binds a detail layout whose root is a FrameLayout to a holder of typed child views. inflate
 * inflates the layout, optionally attaches it to a parent, and then hands the root to bind. bind
 * looks up each required child by its ViewIds constant in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names that child's resource entry. Callers
 * read the public final fields to fill in the screen, and getRoot returns the same FrameLayout
 * that is also exposed as wrapperLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import codec.StringDecoder;

/**
 * The constructor is private, so instances come only from bind, and bind passes only references it
 * has already checked against null. Every field is therefore non-null once an instance is
 * returned.
 */
public final class ItemDetailBinding implements ViewBinding {

    /**
     * Private and exposed through getRoot. bind passes the one cast root view for both this
     * argument and wrapperLayout, so both fields hold the same object.
     */
    private final FrameLayout rootView;

    /**
     * Found by ViewIds.account_layout. accountLabel and accountValue are searched for from the
     * root view, not from inside this layout, so bind never checks that they are its children.
     */
    public final LinearLayout accountLayout;

    public final TextView accountLabel;

    public final TextView accountValue;

    /**
     * Container found by ViewIds.amount_layout. As with the other layout fields, the binding holds
     * it next to its label and value views but does not check that they are nested inside it.
     */
    public final LinearLayout amountLayout;

    public final TextView amountLabel;

    /**
     * First of the three consecutive AppCompatTextView fields. The layout must supply an
     * AppCompatTextView, or a subclass of it, under each of these ids, because bind casts to that
     * type.
     */
    public final AppCompatTextView amountValue;

    public final AppCompatTextView amountUnit;

    public final AppCompatTextView amountNote;

    /**
     * dateLabel through timeValue have no container field. Like every other child, they are found
     * by searching from the root.
     */
    public final TextView dateLabel;

    public final TextView dateValue;

    public final TextView timeLabel;

    public final TextView timeValue;

    /**
     * A FrameLayout container. iconCaption, iconHint and iconImage are separate lookups from the
     * root, so bind does not check where they sit inside it.
     */
    public final FrameLayout iconContainer;

    public final TextView iconCaption;

    public final TextView iconHint;

    /**
     * The only ImageView in the binding. Every other field that is not a layout container is a
     * TextView or an AppCompatTextView.
     */
    public final ImageView iconImage;

    public final TextView nameLabel;

    public final TextView nameValue;

    public final TextView noteText;

    /**
     * priceLayout, sourceLayout and targetLayout each pair a plain TextView label with an
     * AppCompatTextView value. The account group differs, because its value is a plain TextView.
     */
    public final LinearLayout priceLayout;

    public final TextView priceLabel;

    public final AppCompatTextView priceValue;

    public final TextView quantityLabel;

    public final TextView quantityValue;

    public final TextView rateText;

    /**
     * bind looks up rateContainer after rateText, the reverse of the container-first order used
     * for the account, amount, icon, price, source and target groups. The order only decides which
     * id is reported when several are missing.
     */
    public final FrameLayout rateContainer;

    public final LinearLayout sourceLayout;

    public final TextView sourceLabel;

    public final AppCompatTextView sourceValue;

    public final TextView statusText;

    public final LinearLayout targetLayout;

    public final TextView targetLabel;

    public final AppCompatTextView targetValue;

    public final TextView titleText;

    public final TextView totalLabel;

    public final TextView totalValue;

    public final TextView typeLabel;

    public final TextView typeValue;

    public final TextView unitLabel;

    public final TextView unitValue;

    public final AppCompatTextView valueText;

    public final TextView versionText;

    /**
     * Not a separate child. bind assigns the root view itself here, so changing wrapperLayout's
     * visibility or layout params changes the whole binding root.
     */
    public final FrameLayout wrapperLayout;

    /**
     * Stores the references without checking them. The parameter order must match the argument
     * order in bind exactly, because many neighbouring parameters share a type and a swapped pair
     * would still compile.
     */
    private ItemDetailBinding(FrameLayout rootView, LinearLayout accountLayout, TextView accountLabel, TextView accountValue, LinearLayout amountLayout, TextView amountLabel, AppCompatTextView amountValue, AppCompatTextView amountUnit, AppCompatTextView amountNote, TextView dateLabel, TextView dateValue, TextView timeLabel, TextView timeValue, FrameLayout iconContainer, TextView iconCaption, TextView iconHint, ImageView iconImage, TextView nameLabel, TextView nameValue, TextView noteText, LinearLayout priceLayout, TextView priceLabel, AppCompatTextView priceValue, TextView quantityLabel, TextView quantityValue, TextView rateText, FrameLayout rateContainer, LinearLayout sourceLayout, TextView sourceLabel, AppCompatTextView sourceValue, TextView statusText, LinearLayout targetLayout, TextView targetLabel, AppCompatTextView targetValue, TextView titleText, TextView totalLabel, TextView totalValue, TextView typeLabel, TextView typeValue, TextView unitLabel, TextView unitValue, AppCompatTextView valueText, TextView versionText, FrameLayout wrapperLayout) {
        // Each assignment copies only the reference. Two bindings created from the same root share
        // the same view objects, so text set through one binding shows through the other.
        this.rootView = rootView;
        this.accountLayout = accountLayout;
        this.accountLabel = accountLabel;
        this.accountValue = accountValue;
        this.amountLayout = amountLayout;
        this.amountLabel = amountLabel;
        this.amountValue = amountValue;
        this.amountUnit = amountUnit;
        this.amountNote = amountNote;
        this.dateLabel = dateLabel;
        this.dateValue = dateValue;
        this.timeLabel = timeLabel;
        this.timeValue = timeValue;
        this.iconContainer = iconContainer;
        this.iconCaption = iconCaption;
        this.iconHint = iconHint;
        this.iconImage = iconImage;
        this.nameLabel = nameLabel;
        this.nameValue = nameValue;
        this.noteText = noteText;
        this.priceLayout = priceLayout;
        this.priceLabel = priceLabel;
        this.priceValue = priceValue;
        this.quantityLabel = quantityLabel;
        this.quantityValue = quantityValue;
        this.rateText = rateText;
        this.rateContainer = rateContainer;
        this.sourceLayout = sourceLayout;
        this.sourceLabel = sourceLabel;
        this.sourceValue = sourceValue;
        this.statusText = statusText;
        this.targetLayout = targetLayout;
        this.targetLabel = targetLabel;
        this.targetValue = targetValue;
        this.titleText = titleText;
        this.totalLabel = totalLabel;
        this.totalValue = totalValue;
        this.typeLabel = typeLabel;
        this.typeValue = typeValue;
        this.unitLabel = unitLabel;
        this.unitValue = unitValue;
        this.valueText = valueText;
        this.versionText = versionText;
        this.wrapperLayout = wrapperLayout;
    }

    /**
     * Resolves every required child of a view that is already inflated. Before each lookup, the id
     * about to be tried is stored in id, so when a lookup returns null the nested ifs fall through
     * to the throw with id naming the missing view. A view that is found but has the wrong class
     * fails at its cast with a ClassCastException and never reaches the missing-view error.
     */
    public static ItemDetailBinding bind(View view) {
        // Trace: if account_layout and account_label are found but account_value is not, id holds
        // ViewIds.account_value when control leaves the nest, and the exception message ends with
        // that id's resource name.
        int id = ViewIds.account_layout;
        // ViewBindings.findChildViewById searches the children of the given view and does not
        // match the view itself, so an id placed on the root FrameLayout would not satisfy this
        // lookup.
        LinearLayout accountLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        // A null here skips every nested block and reaches the throw with id still set to
        // ViewIds.account_layout.
        if (accountLayout != null) {
            id = ViewIds.account_label;
            TextView accountLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (accountLabel != null) {
                id = ViewIds.account_value;
                TextView accountValue = (TextView) ViewBindings.findChildViewById(view, id);
                if (accountValue != null) {
                    id = ViewIds.amount_layout;
                    // Each group's container is checked before its own label and value, so a
                    // layout missing both a container and its children reports the container's id.
                    LinearLayout amountLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (amountLayout != null) {
                        id = ViewIds.amount_label;
                        TextView amountLabel = (TextView) ViewBindings.findChildViewById(view, id);
                        if (amountLabel != null) {
                            id = ViewIds.amount_value;
                            // The view with this id must be an AppCompatTextView or a subclass of
                            // it. A plain TextView under the same id is found but fails this cast
                            // with a ClassCastException.
                            AppCompatTextView amountValue = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (amountValue != null) {
                                id = ViewIds.amount_unit;
                                AppCompatTextView amountUnit = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (amountUnit != null) {
                                    id = ViewIds.amount_note;
                                    AppCompatTextView amountNote = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (amountNote != null) {
                                        id = ViewIds.date_label;
                                        TextView dateLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (dateLabel != null) {
                                            id = ViewIds.date_value;
                                            TextView dateValue = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (dateValue != null) {
                                                id = ViewIds.time_label;
                                                TextView timeLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (timeLabel != null) {
                                                    id = ViewIds.time_value;
                                                    TextView timeValue = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (timeValue != null) {
                                                        id = ViewIds.icon_container;
                                                        // From here to versionText the pattern repeats.
                                                        // Adding a required child means adding another
                                                        // nested step in the chain, a field, and a
                                                        // constructor parameter in the matching position.
                                                        FrameLayout iconContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                        if (iconContainer != null) {
                                                            id = ViewIds.icon_caption;
                                                            TextView iconCaption = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (iconCaption != null) {
                                                                id = ViewIds.icon_hint;
                                                                TextView iconHint = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (iconHint != null) {
                                                                    id = ViewIds.icon_image;
                                                                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (iconImage != null) {
                                                                        id = ViewIds.name_label;
                                                                        TextView nameLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (nameLabel != null) {
                                                                            id = ViewIds.name_value;
                                                                            TextView nameValue = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (nameValue != null) {
                                                                                id = ViewIds.note_text;
                                                                                TextView noteText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (noteText != null) {
                                                                                    id = ViewIds.price_layout;
                                                                                    // Every lookup searches again from the root, so the
                                                                                    // cost of bind grows with the number of required
                                                                                    // children times the size of the view tree.
                                                                                    LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (priceLayout != null) {
                                                                                        id = ViewIds.price_label;
                                                                                        TextView priceLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (priceLabel != null) {
                                                                                            id = ViewIds.price_value;
                                                                                            AppCompatTextView priceValue = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (priceValue != null) {
                                                                                                id = ViewIds.quantity_label;
                                                                                                TextView quantityLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (quantityLabel != null) {
                                                                                                    id = ViewIds.quantity_value;
                                                                                                    TextView quantityValue = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (quantityValue != null) {
                                                                                                        id = ViewIds.rate_text;
                                                                                                        TextView rateText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (rateText != null) {
                                                                                                            id = ViewIds.rate_container;
                                                                                                            FrameLayout rateContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                                            if (rateContainer != null) {
                                                                                                                id = ViewIds.source_layout;
                                                                                                                LinearLayout sourceLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                if (sourceLayout != null) {
                                                                                                                    id = ViewIds.source_label;
                                                                                                                    TextView sourceLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (sourceLabel != null) {
                                                                                                                        id = ViewIds.source_value;
                                                                                                                        AppCompatTextView sourceValue = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (sourceValue != null) {
                                                                                                                            id = ViewIds.status_text;
                                                                                                                            TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (statusText != null) {
                                                                                                                                id = ViewIds.target_layout;
                                                                                                                                LinearLayout targetLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (targetLayout != null) {
                                                                                                                                    id = ViewIds.target_label;
                                                                                                                                    TextView targetLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (targetLabel != null) {
                                                                                                                                        id = ViewIds.target_value;
                                                                                                                                        AppCompatTextView targetValue = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (targetValue != null) {
                                                                                                                                            id = ViewIds.title_text;
                                                                                                                                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (titleText != null) {
                                                                                                                                                id = ViewIds.total_label;
                                                                                                                                                TextView totalLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (totalLabel != null) {
                                                                                                                                                    id = ViewIds.total_value;
                                                                                                                                                    TextView totalValue = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    // totalValue, typeValue and unitValue are all
                                                                                                                                                    // required, like every child here. The binding has
                                                                                                                                                    // no optional child, so a layout variant that leaves
                                                                                                                                                    // out any of these ids cannot be bound.
                                                                                                                                                    if (totalValue != null) {
                                                                                                                                                        id = ViewIds.type_label;
                                                                                                                                                        TextView typeLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (typeLabel != null) {
                                                                                                                                                            id = ViewIds.type_value;
                                                                                                                                                            TextView typeValue = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (typeValue != null) {
                                                                                                                                                                id = ViewIds.unit_label;
                                                                                                                                                                TextView unitLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (unitLabel != null) {
                                                                                                                                                                    id = ViewIds.unit_value;
                                                                                                                                                                    TextView unitValue = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (unitValue != null) {
                                                                                                                                                                        id = ViewIds.value_text;
                                                                                                                                                                        // Cast to AppCompatTextView like the amount, price,
                                                                                                                                                                        // source and target value views, so the same class
                                                                                                                                                                        // requirement applies to this id.
                                                                                                                                                                        AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (valueText != null) {
                                                                                                                                                                            id = ViewIds.version_text;
                                                                                                                                                                            TextView versionText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            // versionText is the last required child. Reaching
                                                                                                                                                                            // the body of this if means every lookup in the
                                                                                                                                                                            // chain returned a view.
                                                                                                                                                                            if (versionText != null) {
                                                                                                                                                                                // The root view is both the binding root and the wrapper field
                                                                                                                                                                                FrameLayout wrapperLayout = (FrameLayout) view;
                                                                                                                                                                                // This is the only path that returns. Each child
                                                                                                                                                                                // argument is non-null here because an enclosing if
                                                                                                                                                                                // checked it, and wrapperLayout fills both the first
                                                                                                                                                                                // and the last parameter.
                                                                                                                                                                                return new ItemDetailBinding(wrapperLayout, accountLayout, accountLabel, accountValue, amountLayout, amountLabel, amountValue, amountUnit, amountNote, dateLabel, dateValue, timeLabel, timeValue, iconContainer, iconCaption, iconHint, iconImage, nameLabel, nameValue, noteText, priceLayout, priceLabel, priceValue, quantityLabel, quantityValue, rateText, rateContainer, sourceLayout, sourceLabel, sourceValue, statusText, targetLayout, targetLabel, targetValue, titleText, totalLabel, totalValue, typeLabel, typeValue, unitLabel, unitValue, valueText, versionText, wrapperLayout);
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing; report the id that failed
        String resourceName = view.getResources().getResourceName(id);
        // The message joins a prefix from StringDecoder with the entry name from getResourceName.
        // getResourceName throws Resources.NotFoundException instead if id is not a defined
        // resource.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    /**
     * Inflates the layout with attachToRoot always false, so viewGroup only supplies the layout
     * params, then adds the view to viewGroup directly when attachToParent is true. viewGroup must
     * therefore be non-null whenever attachToParent is true. Binding runs after attaching, so a
     * missing child throws while the view is already in viewGroup.
     */
    public static ItemDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutIds.item_detail, viewGroup, false);
        if (attachToParent) {
            // addView with a single argument appends the view after the existing children and
            // keeps the layout params set during inflation.
            viewGroup.addView(inflate);
        }
        // The inflated root must be a FrameLayout, or the cast inside bind fails.
        return bind(inflate);
    }

    /**
     * Returns the stored root, which is the same instance exposed as wrapperLayout and the view
     * that inflate may have added to the parent.
     */
    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
