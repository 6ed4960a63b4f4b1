/*
 * Lists each directArrayList entry whose service_type matches the "type" extra, showing its name,
 * a labelled hyphenated phone and its coordinates under the "title" extra.
 */
package kr.e777.daeriya.jang1007.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import kr.e777.daeriya.jang1007.R;
import kr.e777.daeriya.jang1007.adapter.MainCallListAdapter;
import kr.e777.daeriya.jang1007.databinding.ActivityMainCallListBinding;
import kr.e777.daeriya.jang1007.util.Utils;
import kr.e777.daeriya.jang1007.vo.MainCallListVO;

public class MainCallListActivity extends BaseActivity
{
    private ActivityMainCallListBinding binding;
    private String type;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_call_list);
        binding.setActivity(this);

        init();
    }

    private void init()
    {
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        binding.mainCallListTitle.setText(title);

        // Dividers take the default vertical orientation of a new LinearLayoutManager.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), new LinearLayoutManager(this).getOrientation());
        binding.mainCallList.addItemDecoration(dividerItemDecoration);

        getData();
    }

    /**
     * Builds one list item per matching entry, in list order; a missing type extra matches nothing
     * and gives an empty list. directArrayList must already be loaded, because there is no null
     * check here.
     */
    private void getData()
    {
        MainCallListVO mainCallListVO = new MainCallListVO();
        for(int i=0; i<directArrayList.size(); i++)
        {
            if(directArrayList.get(i).get("service_type").equals(type))
            {
                MainCallListVO.ListVO data = new MainCallListVO.ListVO();
                data.name = directArrayList.get(i).get("name");
                // The phone shown is a label resource followed by the number as formatted by
                // Utils.phoneNumberHyphenAdd; lat_lon is passed through unchanged.
                data.phone = getString(R.string.main_call_list_item_number) + Utils.phoneNumberHyphenAdd(directArrayList.get(i).get("phone"));
                data.lat_lon = directArrayList.get(i).get("lat_lon");
                mainCallListVO.list.add(data);
            }
        }

        MainCallListAdapter mainCallListAdapter = new MainCallListAdapter(mCtx, mainCallListVO.list, type);
        binding.mainCallList.setAdapter(mainCallListAdapter);
    }
}
