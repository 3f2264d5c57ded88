/*
 * Builds and shows a bottom share sheet with four targets in a grid, and on a tap hands a web link
 * to the Umeng ShareAction. showShareUmeng inflates the panel into a BottomSheetDialogCircle and
 * fills a RecyclerView from a fixed platform array. It then wires item clicks and the cancel
 * button, and pins the dialog window to the bottom at full screen width. The click handler's
 * position checks depend on the array order, and the caller's MyUmengShare receives the share
 * callbacks.
 */
package sybeto.huozhu.plugin_agent;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Arrays;

import sybeto.huozhu.core.utils.AppUtils;
import sybeto.huozhu.core.utils.ScreenUtils;
import sybeto.huozhu.core.utils.ToastUtils;
import sybeto.huozhu.core.view.BottomSheetDialogCircle;

public class Utils {

    /**
     * The context must be an Activity, because the click handler casts it for ShareAction; url,
     * title and description are read only when an item is tapped.
     */
    public static void showShareUmeng(Context context, String url, String title, String description, final MyUmengShare listener) {

        // This order fixes the grid columns and the positions the click switch tests: 0 and 1 are
        // WeChat, 2 is QQ and 3 is Sina. Reordering or adding entries needs the switch changed
        // too.
        SHARE_MEDIA[] plat = {
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.SINA};

        final BottomSheetDialogCircle dialog = new BottomSheetDialogCircle(context);
        View view = View.inflate(context, R.layout.plugin_agent_view_share_panel, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.show();

        RecyclerView recyclerView = dialog.findViewById(R.id.share_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(context, plat.length));
        final BaseQuickAdapter adapter =
                new BaseQuickAdapter<SHARE_MEDIA, BaseViewHolder>
                        (R.layout.plugin_agent_item_share, Arrays.asList(plat)) {
                    @Override
                    protected void convert(BaseViewHolder helper, SHARE_MEDIA item) {

                        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams)
                                helper.itemView.getLayoutParams();
                        // Splits the screen width minus 60 dp evenly across the platforms; for a
                        // 1080-pixel screen where dip2px turns 60 into 180, each cell is (1080 -
                        // 180) / 4 = 225 pixels.
                        params.width = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60)) / plat.length;
                        helper.itemView.setLayoutParams(params);

                        // An entry matched by no branch keeps whatever the item layout defines.
                        if (item == SHARE_MEDIA.WEIXIN) {
                            helper.setImageResource(R.id.share_icon, R.drawable.plugin_agent_ic_share_wechat);
                            helper.setText(R.id.share_plat, "微信");
                        } else if (item == SHARE_MEDIA.WEIXIN_CIRCLE) {
                            helper.setImageResource(R.id.share_icon, R.drawable.plugin_agent_ic_share_friend_circle);
                            helper.setText(R.id.share_plat, "朋友圈");
                        } else if (item == SHARE_MEDIA.QQ) {
                            helper.setImageResource(R.id.share_icon, R.drawable.plugin_agent_ic_share_qq);
                            helper.setText(R.id.share_plat, "QQ");
                        } else if (item == SHARE_MEDIA.SINA) {
                            helper.setImageResource(R.id.share_icon, R.drawable.plugin_agent_ic_share_weibo);
                            helper.setText(R.id.share_plat, "微博");
                        }
                    }
                };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // WeChat and QQ sharing need the client app installed
                switch (position) {
                    case 0:
                    case 1:
                        // Both WeChat targets share one client check; returning here skips the
                        // share and leaves the sheet open after the toast.
                        if (!AppUtils.isAvilible(view.getContext(), "com.tencent.mm")) {
                            ToastUtils.showShort(view.getContext(), "请安装微信客户端");
                            return;
                        }
                        break;
                    case 2:
                        if (!AppUtils.isAvilible(view.getContext(), "com.tencent.mobileqq")) {
                            ToastUtils.showShort(view.getContext(), "请安装QQ客户端");
                            return;
                        }
                        break;
                }
                // Sina, at position 3, matches no case and reaches here without any check; the
                // thumbnail is always the launcher icon.
                UMWeb web = new UMWeb(url);
                web.setTitle(title);//标题
                web.setDescription(description);//描述
                web.setThumb(new UMImage(context, R.mipmap.ic_launcher));
                // The platform is taken from the adapter's data at the tapped position, so it
                // matches the cell shown; the cast throws if the context is not an Activity.
                new ShareAction((Activity) context).setPlatform((SHARE_MEDIA) adapter.getData().get(position))
                        .withMedia(web)
                        .setCallback(listener)
                        .share();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // After show, the window is pinned to the bottom edge at full screen width and laid out as
        // if the navigation bar were hidden, with 20 pixels of bottom padding.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        dialog.getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 20);
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Abstract, so callers must implement the UMShareListener callbacks passed to setCallback;
     * type is a free string a caller can attach and read back.
     */
    public static abstract class MyUmengShare implements UMShareListener {

        public String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
