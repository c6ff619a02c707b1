package com.belrovio.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Base of the page fragments: inflates getLayoutRes(), binds its views, then initView(view) and initData(). */
public abstract class addgoBasePageFragment extends Fragment {
    public Context mContext;
    public boolean isViewInitiated;
    private Unbinder unbinder;

    public abstract int getLayoutRes();

    public abstract void initView(View view);

    public abstract void initData();

    public abstract void lazyInitData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        isViewInitiated = true;
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        isViewInitiated = false;
    }

    /** Called with true when the page shows (resume) and false when it hides (pause). */
    public void onPageVisible(boolean isVisibleToUser) {
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageVisible(false);
    }

    public void showProgressDialog() {
        if (getActivity() instanceof addgoBaseAbActivity) ((addgoBaseAbActivity) getActivity()).showProgressDialog();
    }

    public void dismissProgressDialog() {
        if (getActivity() instanceof addgoBaseAbActivity) ((addgoBaseAbActivity) getActivity()).dismissProgressDialog();
    }
}
