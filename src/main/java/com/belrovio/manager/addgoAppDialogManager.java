package com.belrovio.manager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.belrovio.entity.addgoCommodityInfoBean;

/** The goods dialog of the clipboard flow: the goods found in a copied link. */
public class addgoAppDialogManager {
    private final Context context;

    public interface OnGlobalSearchGoodsDialogListener {
        void onDismiss();

        void onConvertLink(Dialog dialog, String content);

        void onJumpWithExtra(Dialog dialog, addgoCommodityInfoBean goods, String extra);

        void onJump(Dialog dialog, addgoCommodityInfoBean goods);

        void onOpenDetail(Dialog dialog, addgoCommodityInfoBean goods);
    }

    private addgoAppDialogManager(Context context) {
        this.context = context;
    }

    public static addgoAppDialogManager getInstance(Context context) {
        return new addgoAppDialogManager(context);
    }

    /** style: the server's layout choice (one layout here); buy goes on through onJump. */
    public void showGlobalSearchGoodsDialog(int style, final String text, final addgoCommodityInfoBean goods, final OnGlobalSearchGoodsDialogListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(goods.getName())
                .setMessage("券后价 ¥" + goods.getRealPrice())
                .setPositiveButton("立即购买", null)
                .setNeutralButton("查看详情", null)
                .setNegativeButton("取消", null).create();
        dialog.setOnDismissListener(d -> listener.onDismiss());
        dialog.show();
        dialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(v -> listener.onJump(dialog, goods));
        dialog.getButton(Dialog.BUTTON_NEUTRAL).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onOpenDetail(dialog, goods);
        });
    }
}
