/*
 * Agent home screen: shows the total income, opens the enterprise list, shares an invitation link
 * and pages through income records. initView styles the title bar, wires the explanation dialog,
 * the two header actions and the refresh layout, then makes the first request. getData posts the
 * shared page counter to incomeBreakdownList; its callback writes the total to shouyi_tv and then
 * replaces or appends rows. Paging follows the same rules as the enterprise list: load-more
 * advances page first, and failures or empty pages move it back.
 */
package sybeto.huozhu.plugin_agent;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.apkfuns.logutils.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import sybeto.huozhu.core.BaseActivity;
import sybeto.huozhu.core.BasePresenter;
import sybeto.huozhu.core.net.AesCallBack;
import sybeto.huozhu.core.utils.SharedPreferencesUtil;
import sybeto.huozhu.core.utils.StringUtils;
import sybeto.huozhu.plugin_agent.model.AgentListModel;

public class MainActivity extends BaseActivity {

    /**
     * Assigned by MainActivity_ViewBinding, which needs these fields non-private and under these
     * names.
     */
    @BindView(R.id.shouyi_tv)
    TextView shouyi_tv;
    @BindView(R.id.yaoqing_ll)
    LinearLayout yaoqingLl;
    @BindView(R.id.daili_ll)
    LinearLayout daili_ll;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.mSwipeRefresh)
    RefreshLayout mSwipeRefresh;
    private BaseQuickAdapter<AgentListModel.AgentListItemModel, BaseViewHolder> adapter;
    /**
     * Backing list shared with the adapter; clearing it directly needs a notify afterwards.
     */
    List<AgentListModel.AgentListItemModel> itemList = new ArrayList<>();
    /**
     * 1-based page sent with each request, changed by both listeners and the callback.
     */
    int page = 1;

    @Override
    public int getResId() {
        return R.layout.plugin_agent_main_layout;
    }

    @Override
    public void initView() {
        // The status bar, title and right-hand text are set to white, and the white back icon
        // replaces the default, to suit this layout's header.
        setStatusBarWhite();
        getCenter_txt().setTextColor(Color.parseColor("#ffffff"));
        getRight_txt().setTextColor(Color.parseColor("#ffffff"));
        getLeft_img(true).setImageResource(R.drawable.plugin_agent_back_white);
        getCenter_txt().setText("我的代理");
        getRight_txt().setText("代理说明");
        getRight_txt().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the explanation as HTML paragraphs and passes it with this activity to
                // DiaUtils.showDaiLiShuoMing.
                String s = "<p>\n" +
                        "    <span style=\"font-size: 14px;\">1、通过扫描二维码或分享链接成功邀请企业，企业下单成交成功后，根据返点差值返利给代理。</span>\n" +
                        "</p>\n" +
                        "<p>\n" +
                        "    <span style=\"font-size: 14px;\">2、代理可设定被邀请企业的下单返点，被邀请企业下单成交成功后将按照设定的返点差值比例返利给企业。</span>\n" +
                        "</p>\n" +
                        "<p>\n" +
                        "    <span style=\"font-size: 14px;\">3、最终解释权归示例运通所有！</span>\n" +
                        "</p>";
                DiaUtils.showDaiLiShuoMing(MainActivity.this, s);
            }
        });
        daili_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, AgentDepartmentActivity.class));
            }
        });
        yaoqingLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared link is URL_MAIN_SHARE with the ent_id stored in shared preferences
                // as the id query parameter, sent with a fixed title and description.
                Utils.showShareUmeng(context, ApiUtils.URL_MAIN_SHARE + "?id=" + SharedPreferencesUtil.getData(context, "ent_id", ""), "示例运通企业版注册", "示例运通企业版帮您更快解决企业发货需求！", new Utils.MyUmengShare() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Only share errors are logged; start, result and cancel need no handling
                        // here.
                        LogUtils.e("showShareUmeng onError"+throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
            }
        });

        // Load-more triggers automatically, even when the first page leaves the screen partly
        // empty.
        mSwipeRefresh.setEnableAutoLoadMore(true);
        mSwipeRefresh.setEnableLoadMore(true);
        mSwipeRefresh.setEnableLoadMoreWhenContentNotFull(true);
        mSwipeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request; the callback moves it back on failure or
                // an empty page.
                page++;
                getData();
            }
        });
        mSwipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Allows load-more again after an earlier page ended paging.
                refreshLayout.setNoMoreData(false);
                page = 1;
                getData();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter = new BaseQuickAdapter<AgentListModel.AgentListItemModel, BaseViewHolder>(R.layout.plugin_agent_main_list_item, itemList) {
            // Fills one income row with its statement number and its confirmed amount prefixed by
            // a plus sign.
            protected void convert(BaseViewHolder helper, AgentListModel.AgentListItemModel item) {
                TextView name = helper.getView(R.id.department_name);
                TextView shuidian = helper.getView(R.id.department_shuidian);
                TextView date = helper.getView(R.id.department_date);
                name.setText("对账单号：" + item.getCheck_code());
                shuidian.setText("+" + item.getConfirm_money());
                // finish_time is a numeric string. If it does not parse as a long, the exception
                // is printed and the date is cleared, so a reused row shows no other row's date.
                try {
                    date.setText(StringUtils.getInstantTimeAll(Long.parseLong(item.getFinish_time())));
                } catch (Exception e) {
                    e.printStackTrace();
                    date.setText("");
                }
            }
        });
        // The adapter is bound before setEmptyView with a layout id, which inflates against the
        // bound RecyclerView.
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.plugin_agent_empty_tv);
        getData();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    private void getData() {
        // Shows progress, then posts the current page with a page size of 20; onFinish hides the
        // progress again.
        onProgressStart();
        PostRequest<AgentListModel> request = OkGo.<AgentListModel>post(ApiUtils.incomeBreakdownList)
                .params("page", page)
                .params("pageSize", "20");


        request.execute(new AesCallBack<AgentListModel>(this, false) {
            @Override
            public void onError(Response<AgentListModel> response) {
                super.onError(response);
                // Undoes a load-more increment so the next attempt repeats the failed page.
                page--;
                if (adapter != null) {
                    mSwipeRefresh.finishLoadMore(false);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error, so the refresh indicator always stops.
                mSwipeRefresh.finishRefresh(0);
                onProgressEnd();
            }

            @Override
            public void onSuccess(Response<AgentListModel> response) {
                // The total comes from every successful response, so each page rewrites it.
                shouyi_tv.setText(response.body().getTotal()+"");
                if (adapter != null) {
                    // Page 1 replaces existing rows; later pages are appended.
                    if (page == 1) {
                        itemList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    adapter.addData(response.body().getList());

                    // An empty page ends paging and, past page 1, steps page back; for example, an
                    // empty page 4 leaves page at 3.
                    if (response.body().getList().size() == 0) {
                        mSwipeRefresh.finishLoadMoreWithNoMoreData();
                        if (page != 1) {
                            page--;
                        }
                    } else {
                        mSwipeRefresh.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }


}
