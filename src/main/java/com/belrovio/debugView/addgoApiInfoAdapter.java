package com.belrovio.debugView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.R;

import java.util.List;

/** Rows of the API debug overlay: url, params, error and answer; collapsed rows show the first lines only. */
public class addgoApiInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<addgoApiInfoBean> list;
    private boolean expanded;

    public addgoApiInfoAdapter(Context context, List<addgoApiInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setDataList(List<addgoApiInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyDataSetChanged();
    }

    public void addItem(addgoApiInfoBean bean, int index) {
        list.add(index, bean);
        notifyItemInserted(index);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.dhcc_item_api_info, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        addgoApiInfoBean bean = list.get(position);
        TextView tv = holder.itemView.findViewById(R.id.tv_api_info);
        tv.setMaxLines(expanded ? Integer.MAX_VALUE : 4);
        tv.setText(bean.url + "\n" + bean.params + (bean.error == null ? "" : "\n" + bean.error) + "\n" + bean.json);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
