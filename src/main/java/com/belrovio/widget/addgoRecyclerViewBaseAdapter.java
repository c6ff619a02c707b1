package com.belrovio.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Adapter over a list with one item layout; subclasses fill each item in convert(). */
public abstract class addgoRecyclerViewBaseAdapter<T> extends RecyclerView.Adapter<addgoViewHolder> {
    public final Context context;
    public final int layoutId;
    public List<T> datas;

    public addgoRecyclerViewBaseAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public abstract void convert(addgoViewHolder holder, T item);

    @Override
    public addgoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new addgoViewHolder(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(addgoViewHolder holder, int position) {
        convert(holder, datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
