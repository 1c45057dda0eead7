/*
 * Binds the option selection list, a layout whose single required child is a RecyclerView. Unlike
 * the other bindings, inflate adds the layout straight into a non-null parent and binds that
 * parent. The parent therefore becomes rootView and is kept as a plain View without any cast.
 */
package com.s.ka;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;

import unnamed.Unreachable;

/**
 * View binding for stripe_terminal_option_selection_list_layout.xml.
 */
public final class SelectionListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView selectionList;

  private SelectionListBinding(@NonNull View rootView, @NonNull RecyclerView selectionList) {
    this.rootView = rootView;
    this.selectionList = selectionList;
  }

  @NonNull
  public static SelectionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selection_list;
      // findChildViewById searches beneath the root, so the list must be a descendant of rootView,
      // not rootView itself.
      RecyclerView selectionList = ViewBindings.findChildViewById(rootView, id);
      if (selectionList == null) {
        break missingId;
      }

      return new SelectionListBinding(rootView, selectionList);
    }
    Unreachable.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public static SelectionListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent throws NullPointerException with the parameter name.
    if (parent != null) {
      // Inflating with a non-null parent and no attach flag adds the layout's views to parent,
      // which is why parent, not an inflated root, is passed to bind.
      inflater.inflate(R.layout.stripe_terminal_option_selection_list_layout, parent);
      return bind(parent);
    }
    Unreachable.throwNullPointer("parent");
    return null;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
