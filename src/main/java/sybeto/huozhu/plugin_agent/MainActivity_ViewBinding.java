/*
 * Connects MainActivity's five annotated view fields to views in its layout and clears them on
 * unbind. The single-argument constructor searches the window's decor view; the two-argument one
 * searches any given root. Each lookup must succeed, and unbind may run only once per binding.
 */
package sybeto.huozhu.plugin_agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;


  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Delegates to the root-view constructor with the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message, so the layout must contain all five ids.
    target.shouyi_tv = Utils.findRequiredViewAsType(source, R.id.shouyi_tv, "field 'shouyi_tv'", TextView.class);
    target.yaoqingLl = Utils.findRequiredViewAsType(source, R.id.yaoqing_ll, "field 'yaoqingLl'", LinearLayout.class);
    target.daili_ll = Utils.findRequiredViewAsType(source, R.id.daili_ll, "field 'daili_ll'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.mSwipeRefresh, "field 'mSwipeRefresh'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled, so they must not be used after unbinding.
    target.shouyi_tv = null;
    target.yaoqingLl = null;
    target.daili_ll = null;
    target.recycler = null;
    target.mSwipeRefresh = null;

  }
}
