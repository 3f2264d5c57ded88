/*
 * Shows a paged list of the agent's enterprises, each row with a name, a percentage from
 * getTax_rate and a creation time. initView wires pull-to-refresh and load-more so that each
 * adjusts the shared page counter and then calls getData. getData posts page and pageSize to the
 * entAgentList endpoint. Its callback replaces the list for page 1 or appends for later pages, and
 * moves page back when a request fails or returns an empty page.
 */
package sybeto.huozhu.plugin_agent;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import sybeto.huozhu.core.BaseActivity;
import sybeto.huozhu.core.BasePresenter;
import sybeto.huozhu.core.net.AesCallBack;
import sybeto.huozhu.plugin_agent.model.AgentDepartmentModel;

/**
 * 入驻的代理企业
 */

public class AgentDepartmentActivity extends BaseActivity {

    /**
     * Assigned by AgentDepartmentActivity_ViewBinding from the layout, so these fields stay
     * non-private and keep the names that class uses.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.mSwipeRefresh)
    RefreshLayout mSwipeRefresh;
    private BaseQuickAdapter<AgentDepartmentModel.AgentDepartmentItemModel, BaseViewHolder> adapter;
    /**
     * Backing list handed to the adapter; clearing it directly must be followed by a notify so the
     * RecyclerView matches it.
     */
    List<AgentDepartmentModel.AgentDepartmentItemModel> itemList = new ArrayList<>();
    /**
     * 1-based page number sent with every request; both listeners and the response callback read
     * and change it.
     */
    int page=1;

    @Override
    public int getResId() {
        return R.layout.plugin_agent_department_layout;
    }

    @Override
    public void initView() {
        getCenter_txt().setText("代理企业");

        // Load-more fires on its own near the end of the list, even when the first page does not
        // fill the screen.
        mSwipeRefresh.setEnableAutoLoadMore(true);
        mSwipeRefresh.setEnableLoadMore(true);
        mSwipeRefresh.setEnableLoadMoreWhenContentNotFull(true);
        mSwipeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; the callback moves it back if that page
                // fails or comes back empty.
                page++;
                getData();
            }
        });
        mSwipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Clears an earlier no-more-data state so load-more works again after a refresh.
                refreshLayout.setNoMoreData(false);
                page=1;
                getData();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter = new BaseQuickAdapter<AgentDepartmentModel.AgentDepartmentItemModel, BaseViewHolder>(R.layout.plugin_agent_agentdepar_item_layout, itemList) {
            // Binds one enterprise to a row, labelling the rate and appending a percent sign.
            protected void convert(BaseViewHolder helper, AgentDepartmentModel.AgentDepartmentItemModel item) {
                TextView name=helper.getView(R.id.department_name);
                TextView shuidian=helper.getView(R.id.department_shuidian);
                TextView date=helper.getView(R.id.department_date);
                name.setText(item.getEnterprise_name());
                shuidian.setText("返点:"+item.getTax_rate()+"%");
                date.setText(item.getCreate_time());
            }
        });
        // setEmptyView with a layout id inflates against the bound RecyclerView, so the adapter is
        // bound first.
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.plugin_agent_empty_view);
        getData();
    }

    /**
     * Requests the current page with a fixed page size of 20 and shows progress until the
     * callback's onFinish.
     */
    private void getData() {
        onProgressStart();
        PostRequest<AgentDepartmentModel> request = OkGo.<AgentDepartmentModel>post(ApiUtils.entAgentList)
                .params("page",page)
                .params("pageSize","20");


        request.execute(new AesCallBack<AgentDepartmentModel>(this, false) {
            @Override
            public void onError(Response<AgentDepartmentModel> response) {
                super.onError(response);
                // Undoes the increment from load-more, so a retry asks for the same page again.
                page--;
                if (adapter!=null){
                    mSwipeRefresh.finishLoadMore(false);
                }
            }

            @Override
            public void onFinish() {
                // onFinish follows both success and error, so the refresh indicator and the
                // progress display always close here.
                super.onFinish();
                mSwipeRefresh.finishRefresh(0);
                onProgressEnd();
            }

            @Override
            public void onSuccess(Response<AgentDepartmentModel> response) {
                if (adapter!=null) {
                    // A first page replaces the list: old rows are cleared and the view is
                    // notified before the new rows are added.
                    if (page==1){
                        itemList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    adapter.addData(response.body().getList());
                    // An empty page ends paging; for example, page 3 returning no rows sets page
                    // back to 2, while an empty page 1 leaves page at 1 and the empty view shows.
                    if (response.body().getList().size()==0){
                        mSwipeRefresh.finishLoadMoreWithNoMoreData();
                        if (page!=1){
                            page--;
                        }
                    }else {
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
