/*
 * Connects AgentDepartmentActivity's annotated view fields to views in its layout and clears them
 * again on unbind.
 */
package sybeto.huozhu.plugin_agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AgentDepartmentActivity_ViewBinding implements Unbinder {
  private AgentDepartmentActivity target;


  /**
   * Uses the activity window's decor view as the root to search for the views.
   */
  @UiThread
  public AgentDepartmentActivity_ViewBinding(AgentDepartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentDepartmentActivity_ViewBinding(AgentDepartmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.mSwipeRefresh, "field 'mSwipeRefresh'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentDepartmentActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // activity.
    this.target = null;

    target.recycler = null;
    target.mSwipeRefresh = null;

  }
}
