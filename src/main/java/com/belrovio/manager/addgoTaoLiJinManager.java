package com.belrovio.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.addgoTaoLiJinCfgEntity;
import com.belrovio.entity.addgoTaoLiJinEntity;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;

public class addgoTaoLiJinManager {

    public interface OnGetGoodsInfoListener {
        void onUrlReady(String url);
        void onGoodsInfoFailed();
    }

    public  interface OnTLJCfgListener{
        void onSuccess(String url);
        void onError();
    }

    public void loadGoodsInfo(Context context, String goodspId, boolean needCheckGoodsInvalid, OnGetGoodsInfoListener goodsInfoListener) {
        if (!needCheckGoodsInvalid) {
            requestConfig(context, new OnTLJCfgListener() {
                @Override
                public void onSuccess(String url) {
                    if (goodsInfoListener != null) {
                        goodsInfoListener.onUrlReady(url);
                    }
                }

                @Override
                public void onError() {
                    if (goodsInfoListener != null) {
                        goodsInfoListener.onGoodsInfoFailed();
                    }
                }
            });
        } else {
            requestGoodsInfo(context,goodspId,goodsInfoListener);
        }
    }

    public final void requestConfig(Context context, OnTLJCfgListener onTLJCfgListener) {
        addgoNetManager.getInstance().getApi().getCashGiftConfig("")
                .enqueue(new addgoNewSimpleHttpCallback<addgoTaoLiJinCfgEntity>(context) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (onTLJCfgListener != null) {
                            onTLJCfgListener.onError();
                        }
                    }

                    @Override
                    public void onSuccess(addgoTaoLiJinCfgEntity entity) {
                        super.onSuccess(entity);
                        if (TextUtils.equals(entity.getTao_cash_gift_switch(), "1")) {
                            if (onTLJCfgListener != null) {
                                onTLJCfgListener.onSuccess(entity.getNative_url());
                            }
                        } else {
                            if (onTLJCfgListener != null) {
                                onTLJCfgListener.onError();
                            }
                        }
                    }
                });
    }

    public final void requestGoodsInfo(Context context, String goodsId, OnGetGoodsInfoListener goodsInfoListener) {
        addgoNetManager.getInstance().getApi().getCashGiftGoodsInfo(goodsId)
                .enqueue(new addgoNewSimpleHttpCallback<addgoTaoLiJinEntity>(context) {
                    @Override
                    public void onError(int code, String msg) {
                        if (goodsInfoListener != null) {
                            goodsInfoListener.onGoodsInfoFailed();
                        }
                    }

                    @Override
                    public void onSuccess(addgoTaoLiJinEntity entity) {
                        super.onSuccess(entity);
                        if (TextUtils.equals(entity.getStatus(), "3")) {
                            if (goodsInfoListener != null) {
                                goodsInfoListener.onGoodsInfoFailed();
                            }
                        } else {
                            requestConfig(context, new OnTLJCfgListener() {
                                @Override
                                public void onSuccess(String url) {
                                    if (goodsInfoListener != null) {
                                        goodsInfoListener.onUrlReady(url);
                                    }
                                }

                                @Override
                                public void onError() {
                                    if (goodsInfoListener != null) {
                                        goodsInfoListener.onGoodsInfoFailed();
                                    }
                                }
                            });
                        }
                    }
                });
    }
}
