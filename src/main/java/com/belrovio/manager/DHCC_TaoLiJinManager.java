package com.belrovio.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.DHCC_TaoLiJinCfgEntity;
import com.belrovio.entity.DHCC_TaoLiJinEntity;
import com.belrovio.util.net.DHCC_NetManager;
import com.belrovio.util.net.DHCC_NewSimpleHttpCallback;

public class DHCC_TaoLiJinManager {

    public interface OnGetGoodsInfoListener {
        void onUrlReady(String url);
        void onGoodsInfoFailed();
    }

    public  interface OnTLJCfgListener{
        void onSuccess(String url);
        void onError();
    }

    public void loadGoodsInfo(Context context, String goodspId, boolean needCheckGoodsInvalid, OnGetGoodsInfoListener goodsInfoListener) {
        if (needCheckGoodsInvalid) {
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
        DHCC_NetManager.getInstance().getApiService().getTaoLiJinConfig("")
                .enqueue(new DHCC_NewSimpleHttpCallback<DHCC_TaoLiJinCfgEntity>(context) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        if (onTLJCfgListener != null) {
                            onTLJCfgListener.onError();
                        }
                    }

                    @Override
                    public void success(DHCC_TaoLiJinCfgEntity entity) {
                        super.success(entity);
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
        DHCC_NetManager.getInstance().getApiService().getTaoLiJinGoodsInfo(goodsId)
                .enqueue(new DHCC_NewSimpleHttpCallback<DHCC_TaoLiJinEntity>(context) {
                    @Override
                    public void error(int code, String msg) {
                        if (goodsInfoListener != null) {
                            goodsInfoListener.onGoodsInfoFailed();
                        }
                    }

                    @Override
                    public void success(DHCC_TaoLiJinEntity entity) {
                        super.success(entity);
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
