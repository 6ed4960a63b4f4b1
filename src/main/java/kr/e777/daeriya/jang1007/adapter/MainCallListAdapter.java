/*
 * Shows a RecyclerView of call entries, one row per item in list, with its name and phone text.
 * onCreateViewHolder inflates a row and caches its two TextViews in ViewHolder. onBindViewHolder
 * fills them for a position and sets a click listener that passes the number's digits to
 * Utils.callTel, which opens the dialer.
 */
package kr.e777.daeriya.jang1007.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.e777.daeriya.jang1007.R;
import kr.e777.daeriya.jang1007.util.Utils;
import kr.e777.daeriya.jang1007.vo.MainCallListVO;

/**
 * A row per call entry with its name and number; a tap dials it.
 */
public class MainCallListAdapter extends RecyclerView.Adapter<MainCallListAdapter.ViewHolder>
{
    private final Context mCtx;
    private final ArrayList<MainCallListVO.ListVO> list;

    public MainCallListAdapter(Context context, ArrayList<MainCallListVO.ListVO> list, String type)
    {
        this.mCtx = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.item_main_call_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        final MainCallListVO.ListVO data = list.get(position);
        holder.name.setText(data.name);
        holder.phone.setText(data.phone);
        // The listener is replaced on every bind, so a recycled row always dials the entry it now
        // shows. For example, "1588-0000" is dialled as "15880000".
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // phone holds the label and the hyphenated number; only its digits are dialled.
                Utils.callTel(mCtx, data.phone.replaceAll("[^0-9]", ""));
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Looked up once per row in the constructor, so binding does not search the view tree
         * again.
         */
        final TextView name, phone;

        ViewHolder(View itemView)
        {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
            phone = itemView.findViewById(R.id.item_phone);
        }
    }
}
