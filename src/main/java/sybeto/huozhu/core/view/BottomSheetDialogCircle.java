package sybeto.huozhu.core.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;

/**
 * A dialog for a panel at the bottom of the screen: no title, rounded white top corners, and a
 * window without insets so that the caller can give it the full width.
 */
public class BottomSheetDialogCircle extends Dialog {

    public BottomSheetDialogCircle(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float r = 12 * context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xffffffff);
        background.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        getWindow().setBackgroundDrawable(background);
    }
}
