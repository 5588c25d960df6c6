package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

import codec.StringDecoder;

public final class LayoutBinding implements ViewBinding {
   private final FrameLayout root;
   public final LinearLayout container;
   public final TextView title;
   public final LinearLayout detailsLayout;
   public final TextView subtitle;
   public final TextView label;
   public final TextView value;
   public final TextView hint;
   public final TextView footer;
   public final LinearLayout actionsLayout;
   public final ImageView icon;
   public final TextView badge;
   public final TextView caption;

   private LayoutBinding(
      FrameLayout root,
      LinearLayout container,
      TextView title,
      LinearLayout detailsLayout,
      TextView subtitle,
      TextView label,
      TextView value,
      TextView hint,
      TextView footer,
      LinearLayout actionsLayout,
      ImageView icon,
      TextView badge,
      TextView caption
   ) {
      this.root = root;
      this.container = container;
      this.title = title;
      this.detailsLayout = detailsLayout;
      this.subtitle = subtitle;
      this.label = label;
      this.value = value;
      this.hint = hint;
      this.footer = footer;
      this.actionsLayout = actionsLayout;
      this.icon = icon;
      this.badge = badge;
      this.caption = caption;
   }

   public static LayoutBinding bind(View view) {
      int id = ViewIds.container;
      LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (container != null) {
         id = ViewIds.title;
         TextView title = (TextView)ViewBindings.findChildViewById(view, id);
         if (title != null) {
            id = ViewIds.detailsLayout;
            LinearLayout detailsLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (detailsLayout != null) {
               id = ViewIds.subtitle;
               TextView subtitle = (TextView)ViewBindings.findChildViewById(view, id);
               if (subtitle != null) {
                  id = ViewIds.label;
                  TextView label = (TextView)ViewBindings.findChildViewById(view, id);
                  if (label != null) {
                     id = ViewIds.value;
                     TextView value = (TextView)ViewBindings.findChildViewById(view, id);
                     if (value != null) {
                        id = ViewIds.hint;
                        TextView hint = (TextView)ViewBindings.findChildViewById(view, id);
                        if (hint != null) {
                           id = ViewIds.footer;
                           TextView footer = (TextView)ViewBindings.findChildViewById(view, id);
                           if (footer != null) {
                              id = ViewIds.actionsLayout;
                              LinearLayout actionsLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                              if (actionsLayout != null) {
                                 id = ViewIds.icon;
                                 ImageView icon = (ImageView)ViewBindings.findChildViewById(view, id);
                                 if (icon != null) {
                                    id = ViewIds.badge;
                                    TextView badge = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (badge != null) {
                                       id = ViewIds.caption;
                                       TextView caption = (TextView)ViewBindings.findChildViewById(view, id);
                                       if (caption != null) {
                                          return new LayoutBinding(
                                             (FrameLayout)view,
                                             container,
                                             title,
                                             detailsLayout,
                                             subtitle,
                                             label,
                                             value,
                                             hint,
                                             footer,
                                             actionsLayout,
                                             icon,
                                             badge,
                                             caption
                                          );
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

      // id holds the first view that could not be found
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
   }

   public static LayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(LayoutIds.layout, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public FrameLayout getRoot() {
      return this.root;
   }
}
