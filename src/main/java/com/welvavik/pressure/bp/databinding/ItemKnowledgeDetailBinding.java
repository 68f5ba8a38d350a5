/*
 * Exposes the item_knowledge_detail row as four views: two LinearLayout containers, one for the
 * question and one for the content, plus a question text view and a content text view. There is no
 * data variable. Callers get one from inflate, which builds the row from its layout id, or from
 * bind on a row already inflated. The overloads without a component supply the default one and
 * delegate to deprecated ones that carry the id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

public abstract class ItemKnowledgeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyQuestion;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvQuestion;

  /**
   * The four views arrive in field-name order (lyContent, lyQuestion, tvContent, tvQuestion) and
   * are kept as final fields. A subclass that passed them in another order would swap them.
   */
  protected ItemKnowledgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lyContent, LinearLayout lyQuestion, CustomTextView tvContent, CustomTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyContent = lyContent;
    this.lyQuestion = lyQuestion;
    this.tvContent = tvContent;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Returns a detached row with the default component, and the caller adds it to a parent.
   */
  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, a non-null parent only provides layout parameters. With true it
   * also adds the row.
   */
  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id item_knowledge_detail is named here, so this path always yields this class's
   * binding.
   */
  @NonNull
  @Deprecated
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemKnowledgeDetailBinding>inflateInternal(inflater, R.layout.item_knowledge_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKnowledgeDetailBinding>inflateInternal(inflater, R.layout.item_knowledge_detail, null, false, component);
  }

  /**
   * The view must be the root of item_knowledge_detail, because the cast in the next overload
   * relies on it.
   */
  public static ItemKnowledgeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKnowledgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKnowledgeDetailBinding)bind(component, view, R.layout.item_knowledge_detail);
  }
}
