/*
 * One pager page that lists the guns of a single type id in a grid. onCreate reads the arguments
 * stored by newInstance and looks up the activity's tab strip and pager. onCreateView shows either
 * the grid through CocAdapter or, when the favourites list is empty, a placeholder whose tap
 * scrolls the pager back to its first page.
 */
package com.melratix.game.gunsound;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melratix.game.gunsound.adapters.CocAdapter;
import com.melratix.game.gunsound.common.Keys;
import com.melratix.game.gunsound.data.GunMgr;
import com.melratix.game.gunsound.data.GunModel;

import java.util.List;

public class ListFragment extends Fragment {
    private int typeId;
    private boolean mTwoPane;
    private ViewPager viewPager;
    TabLayout tabLayout;

    /**
     * Stores the type id and pane flag as fragment arguments, so they are kept when the system
     * re-creates the fragment.
     */
    public static ListFragment newInstance(int typeId, boolean mTwoPane) {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        args.putInt("typeId", typeId);
        args.putBoolean("mTwoPane", mTwoPane);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing type id falls back to 0.
        typeId = getArguments().getInt("typeId", 0);
        mTwoPane = getArguments().getBoolean("mTwoPane");
        // Both views are looked up in the host activity, so they are null if its layout lacks
        // them; only the pager is null-checked before use.
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager = (ViewPager) getActivity().findViewById(R.id.pager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.all_items_fragment, container,
                false);

        List<GunModel> list = GunMgr.getListGunsByTypeId(getActivity(), typeId);
        boolean isFavorites = typeId == Keys.Type_Gun_Favorite;
        // Only the favourites page swaps to the empty-state layout; other types show the grid even
        // when their list is empty.
        if (isFavorites && list.size() == 0) {
            view = inflater.inflate(R.layout.empty_favourites, container,
                    false);
            RelativeLayout con = (RelativeLayout) view
                    .findViewById(R.id.emptyView);
            con.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(0, true);
                    }
                }
            });

        } else {
            RecyclerView gridList = (RecyclerView) view
                    .findViewById(R.id.gridList);

            View tabletList = view.findViewById(R.id.tablet_list);
            // The pane flag is recomputed from the inflated layout, so the grid follows whether
            // the layout contains tablet_list.
            mTwoPane = (tabletList != null);
            // The column count goes to the adapter as well as the grid manager.
            int columns = Keys.getColumnForGrid(getContext(), 200, mTwoPane);

            // GridLayoutManager is a subclass of LinearLayoutManager, the type CocAdapter
            // receives.
            LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), columns);

            CocAdapter adapter = new CocAdapter(list, mTwoPane, typeId, getContext(), layoutManager, columns);

            // Attach layout manager to the RecyclerView
            gridList.setLayoutManager(layoutManager);
            gridList.setAdapter(adapter);

        }

        return view;
    }
}
