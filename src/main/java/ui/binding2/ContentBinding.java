/*
 * Holds direct references to the views of one layout, so callers do not look views up themselves.
 * inflate creates the layout from LayoutIds.content and hands the root to bind. bind looks up 28
 * descendant views by id and builds an instance only when all are present; otherwise it throws
 * NullPointerException naming the first id not found. The root must be a FrameLayout and each
 * found view must match its field's type. Instances never change after construction, and getRoot
 * exposes the root.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import codec.StringDecoder;

import res.LayoutIds;
import res.ViewIds;

public final class ContentBinding implements ViewBinding {
    /**
     * Root of the layout, exposed only through getRoot.
     */
    private final FrameLayout rootLayout;

    /**
     * Every public field is final and set once by the private constructor, which only bind calls,
     * after every lookup returned non-null; callers can use the fields without null checks.
     */
    public final TextView firstText;

    public final FrameLayout firstFrame;

    public final TextView secondText;

    /**
     * firstRow and secondRow are the two LinearLayout children; every other lookup expects a
     * TextView, a FrameLayout or the single ScrollView.
     */
    public final LinearLayout firstRow;

    public final TextView thirdText;

    public final TextView fourthText;

    public final FrameLayout secondFrame;

    public final TextView fifthText;

    public final TextView sixthText;

    public final TextView seventhText;

    public final FrameLayout thirdFrame;

    public final TextView eighthText;

    public final TextView ninthText;

    public final TextView tenthText;

    public final TextView eleventhText;

    public final LinearLayout secondRow;

    public final TextView twelfthText;

    public final TextView thirteenthText;

    public final TextView fourteenthText;

    public final FrameLayout fourthFrame;

    public final TextView fifteenthText;

    public final TextView sixteenthText;

    public final FrameLayout fifthFrame;

    /**
     * Looked up like the rest; a view with this id that is not a ScrollView makes bind throw
     * ClassCastException rather than the missing-view exception.
     */
    public final ScrollView contentScroll;

    public final FrameLayout sixthFrame;

    public final TextView seventeenthText;

    public final FrameLayout seventhFrame;

    public final TextView eighteenthText;

    /**
     * Private, so instances come only from bind, which passes the views in field declaration
     * order; the constructor just stores them.
     */
    private ContentBinding(FrameLayout rootLayout, TextView firstText, FrameLayout firstFrame,
            TextView secondText, LinearLayout firstRow, TextView thirdText, TextView fourthText,
            FrameLayout secondFrame, TextView fifthText, TextView sixthText, TextView seventhText,
            FrameLayout thirdFrame, TextView eighthText, TextView ninthText, TextView tenthText,
            TextView eleventhText, LinearLayout secondRow, TextView twelfthText,
            TextView thirteenthText, TextView fourteenthText, FrameLayout fourthFrame,
            TextView fifteenthText, TextView sixteenthText, FrameLayout fifthFrame,
            ScrollView contentScroll, FrameLayout sixthFrame, TextView seventeenthText,
            FrameLayout seventhFrame, TextView eighteenthText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.firstFrame = firstFrame;
        this.secondText = secondText;
        this.firstRow = firstRow;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.secondFrame = secondFrame;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.thirdFrame = thirdFrame;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.secondRow = secondRow;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fourthFrame = fourthFrame;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.fifthFrame = fifthFrame;
        this.contentScroll = contentScroll;
        this.sixthFrame = sixthFrame;
        this.seventeenthText = seventeenthText;
        this.seventhFrame = seventhFrame;
        this.eighteenthText = eighteenthText;
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the same view that bind received as rootView.
        return rootLayout;
    }

    /**
     * Always inflates with attachToRoot false, so parent only supplies layout parameters, then
     * adds the root to parent itself when attachToParent is true; a null parent with
     * attachToParent true throws NullPointerException at addView.
     */
    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws while the root is already
        // attached to parent.
        return bind(root);
    }

    /**
     * Finds the views in the order their fields are declared, each anywhere below rootView but
     * never rootView itself.
     */
    public static ContentBinding bind(View rootView) {
        // Looks up every child view in turn; the first missing one is reported by its resource name.
        int id;
        // id always holds the id being looked up, so after a failed lookup it names the missing
        // view; leaving this labeled block means failure, since success returns from inside it.
        missingId: {
            id = ViewIds.firstText;
            // findChildViewById returns null for a missing id; a view of the wrong class is cast
            // on assignment and throws ClassCastException instead.
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText != null) {
                // Each lookup starts only after the previous one succeeded, so at most one missing
                // view is ever reported.
                id = ViewIds.firstFrame;
                FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
                if (firstFrame != null) {
                    id = ViewIds.secondText;
                    TextView secondText = ViewBindings.findChildViewById(rootView, id);
                    if (secondText != null) {
                        id = ViewIds.firstRow;
                        LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
                        if (firstRow != null) {
                            id = ViewIds.thirdText;
                            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
                            if (thirdText != null) {
                                id = ViewIds.fourthText;
                                TextView fourthText = ViewBindings.findChildViewById(rootView, id);
                                if (fourthText != null) {
                                    id = ViewIds.secondFrame;
                                    FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
                                    if (secondFrame != null) {
                                        id = ViewIds.fifthText;
                                        TextView fifthText = ViewBindings.findChildViewById(rootView, id);
                                        if (fifthText != null) {
                                            id = ViewIds.sixthText;
                                            TextView sixthText = ViewBindings.findChildViewById(rootView, id);
                                            if (sixthText != null) {
                                                id = ViewIds.seventhText;
                                                TextView seventhText = ViewBindings.findChildViewById(rootView, id);
                                                if (seventhText != null) {
                                                    id = ViewIds.thirdFrame;
                                                    FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
                                                    if (thirdFrame != null) {
                                                        id = ViewIds.eighthText;
                                                        TextView eighthText = ViewBindings.findChildViewById(rootView, id);
                                                        if (eighthText != null) {
                                                            id = ViewIds.ninthText;
                                                            TextView ninthText = ViewBindings.findChildViewById(rootView, id);
                                                            if (ninthText != null) {
                                                                id = ViewIds.tenthText;
                                                                TextView tenthText = ViewBindings.findChildViewById(rootView, id);
                                                                if (tenthText != null) {
                                                                    id = ViewIds.eleventhText;
                                                                    TextView eleventhText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (eleventhText != null) {
                                                                        id = ViewIds.secondRow;
                                                                        LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
                                                                        if (secondRow != null) {
                                                                            id = ViewIds.twelfthText;
                                                                            TextView twelfthText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (twelfthText != null) {
                                                                                id = ViewIds.thirteenthText;
                                                                                TextView thirteenthText = ViewBindings.findChildViewById(rootView, id);
                                                                                if (thirteenthText != null) {
                                                                                    id = ViewIds.fourteenthText;
                                                                                    TextView fourteenthText = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (fourteenthText != null) {
                                                                                        id = ViewIds.fourthFrame;
                                                                                        FrameLayout fourthFrame = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (fourthFrame != null) {
                                                                                            id = ViewIds.fifteenthText;
                                                                                            TextView fifteenthText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (fifteenthText != null) {
                                                                                                id = ViewIds.sixteenthText;
                                                                                                TextView sixteenthText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (sixteenthText != null) {
                                                                                                    id = ViewIds.fifthFrame;
                                                                                                    FrameLayout fifthFrame = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (fifthFrame != null) {
                                                                                                        id = ViewIds.contentScroll;
                                                                                                        ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (contentScroll != null) {
                                                                                                            id = ViewIds.sixthFrame;
                                                                                                            FrameLayout sixthFrame = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (sixthFrame != null) {
                                                                                                                id = ViewIds.seventeenthText;
                                                                                                                TextView seventeenthText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (seventeenthText != null) {
                                                                                                                    id = ViewIds.seventhFrame;
                                                                                                                    FrameLayout seventhFrame = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (seventhFrame != null) {
                                                                                                                        id = ViewIds.eighteenthText;
                                                                                                                        TextView eighteenthText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (eighteenthText != null) {
                                                                                                                            // All 28 lookups succeeded; rootView is cast to
                                                                                                                            // FrameLayout only here, so a root of another type
                                                                                                                            // throws ClassCastException after every child was
                                                                                                                            // found.
                                                                                                                            return new ContentBinding((FrameLayout) rootView, firstText, firstFrame, secondText, firstRow, thirdText, fourthText, secondFrame, fifthText, sixthText, seventhText, thirdFrame, eighthText, ninthText, tenthText, eleventhText, secondRow, twelfthText, thirteenthText, fourteenthText, fourthFrame, fifteenthText, sixteenthText, fifthFrame, contentScroll, sixthFrame, seventeenthText, seventhFrame, eighteenthText);
                                                                                                                        }
                                                                                                                        // Reached when eighteenthText, the last lookup, is
                                                                                                                        // missing after all 27 others succeeded; id still
                                                                                                                        // holds ViewIds.eighteenthText for the message
                                                                                                                        // below.
                                                                                                                        break missingId;
                                                                                                                    }
                                                                                                                    // seventhFrame is missing; the eighteenthText lookup
                                                                                                                    // never runs, and id holds ViewIds.seventhFrame.
                                                                                                                    break missingId;
                                                                                                                }
                                                                                                                // seventeenthText is missing; id holds its id, and
                                                                                                                // the later lookups are skipped.
                                                                                                                break missingId;
                                                                                                            }
                                                                                                            // sixthFrame is missing; each break exits the
                                                                                                            // labeled block straight to the error path.
                                                                                                            break missingId;
                                                                                                        }
                                                                                                        // contentScroll is missing, so the error names the
                                                                                                        // scroll view's id.
                                                                                                        break missingId;
                                                                                                    }
                                                                                                    // fifthFrame is missing; the remaining five lookups
                                                                                                    // are not tried.
                                                                                                    break missingId;
                                                                                                }
                                                                                                // sixteenthText is missing, the 22nd lookup; id
                                                                                                // holds ViewIds.sixteenthText.
                                                                                                break missingId;
                                                                                            }
                                                                                            // fifteenthText is missing; id holds
                                                                                            // ViewIds.fifteenthText.
                                                                                            break missingId;
                                                                                        }
                                                                                        // fourthFrame is missing; the views found so far are
                                                                                        // discarded, since nothing is built on failure.
                                                                                        break missingId;
                                                                                    }
                                                                                    // fourteenthText, the 19th lookup, is missing.
                                                                                    break missingId;
                                                                                }
                                                                                // thirteenthText is missing; id holds
                                                                                // ViewIds.thirteenthText.
                                                                                break missingId;
                                                                            }
                                                                            // twelfthText is missing; id holds
                                                                            // ViewIds.twelfthText.
                                                                            break missingId;
                                                                        }
                                                                        // secondRow, the second LinearLayout, is missing.
                                                                        break missingId;
                                                                    }
                                                                    // eleventhText is missing; id holds
                                                                    // ViewIds.eleventhText.
                                                                    break missingId;
                                                                }
                                                                // tenthText is missing; id holds ViewIds.tenthText.
                                                                break missingId;
                                                            }
                                                            // ninthText is missing; id holds ViewIds.ninthText.
                                                            break missingId;
                                                        }
                                                        // For a layout without eighthText, the first eleven
                                                        // lookups succeed, this break runs, and the message
                                                        // names ViewIds.eighthText.
                                                        break missingId;
                                                    }
                                                    // thirdFrame is missing; id holds
                                                    // ViewIds.thirdFrame.
                                                    break missingId;
                                                }
                                                // seventhText is missing; id holds
                                                // ViewIds.seventhText.
                                                break missingId;
                                            }
                                            // sixthText is missing; id holds ViewIds.sixthText.
                                            break missingId;
                                        }
                                        // fifthText is missing; id holds ViewIds.fifthText.
                                        break missingId;
                                    }
                                    // secondFrame is missing; id holds ViewIds.secondFrame.
                                    break missingId;
                                }
                                // fourthText is missing; id holds ViewIds.fourthText.
                                break missingId;
                            }
                            // thirdText is missing; id holds ViewIds.thirdText.
                            break missingId;
                        }
                        // firstRow, the first LinearLayout, is missing.
                        break missingId;
                    }
                    // secondText is missing. This is the outermost break, because a missing
                    // firstText or firstFrame needs none: their if blocks just end, and control
                    // reaches the error path with id already set.
                    break missingId;
                }
            }
        }
        // Turns the id of the first missing view into its full resource name, of the form
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a fixed prefix followed by that resource name, so bind never returns
        // null.
        throw new NullPointerException(StringDecoder.decode(new byte[]
            {
            }, new byte[]
            {
            }).concat(missingId));
    }
}
