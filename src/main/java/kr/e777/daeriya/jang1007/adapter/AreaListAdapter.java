/*
 * Feeds a grid with one TextView cell per string in areaList and reuses recycled cells. The cell
 * at index selected is drawn in its selected state. Empty strings become invisible cells that
 * still hold their place in the grid.
 */
package kr.e777.daeriya.jang1007.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.e777.daeriya.jang1007.R;

/**
 * Grid cells of area names; the saved area is marked, and blank padding cells stay blank.
 */
public class AreaListAdapter extends BaseAdapter
{
    private final Context mCtx;
    private final ArrayList<String> areaList;
    /**
     * A value outside 0 to size-1, such as -1, matches no position, so no cell is marked.
     */
    private final int selected;

    public AreaListAdapter(Context context, ArrayList<String> areaList, int selected)
    {
        this.mCtx = context;
        this.areaList = areaList;
        this.selected = selected;
    }

    @Override
    public int getCount()
    {
        return areaList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return areaList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A recycled cell is reused as it is. Text, selection and visibility are all reset below
        // on every call, so nothing from an earlier position carries over.
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(mCtx).inflate(R.layout.item_area, parent, false));
        String name = areaList.get(position);
        view.setText(name);
        view.setSelected(position == selected);
        // INVISIBLE rather than GONE keeps an empty cell's space, so the cells after it stay in
        // their columns.
        view.setVisibility(name.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        return view;
    }
}
