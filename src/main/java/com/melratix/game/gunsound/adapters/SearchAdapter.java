/*
 * Backs a search suggestion list. It keeps the full gun list in itemsAll and a current list in
 * suggestions, which starts as the same list. The filter matches the typed text against each title
 * or category name, ignoring case. publishResults then replaces suggestions and rebuilds the
 * ArrayAdapter entries. getView and getItemAtPosition read from suggestions, so rows and lookups
 * follow the last published result.
 */
package com.melratix.game.gunsound.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melratix.game.gunsound.R;
import com.melratix.game.gunsound.data.GunModel;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends ArrayAdapter<GunModel>{
    private  List<GunModel> suggestions;
            Context ctx;

    /**
     * Never reassigned after construction; each filtering pass scans this full list.
     */
    private List<GunModel> itemsAll;

    public SearchAdapter(List<GunModel> items,Context ctx) {

        // The superclass starts with no entries and only publishResults adds them, so nothing
        // shows until a filter has run.
        super(ctx, R.layout.item_search);
        this.ctx = ctx;
        this.itemsAll = items;
        suggestions = items;

    }
    public GunModel getItemAtPosition(int position) {

        return suggestions.get(position);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated with no parent, so the layout root's own layout parameters are
            // not applied.
            v = vi.inflate(R.layout.item_search, null);
        }
        GunModel coc = suggestions.get(position);
        // A null entry leaves the view untouched, so a recycled view keeps its previous row's
        // content.
        if(coc!=null){

            TextView subtitle = (TextView) v.findViewById(R.id.subtitle);
            TextView title = (TextView) v.findViewById(R.id.title);
            ImageView icon = (ImageView) v.findViewById(R.id.icon);
            Glide.with(ctx)
                    .load(coc.pic )
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(icon);
            title.setText(coc.title);
            subtitle.setText(coc.catName);

        }
        return v;
    }
    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            String str = ((GunModel) resultValue).title;
            return str;
        }
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results;
            // For example, typing "pis" keeps any gun whose title or category contains "Pis" in
            // any case.
            if(constraint != null) {
                ArrayList<GunModel> filteredList = new ArrayList<>();

                for (GunModel gun : itemsAll) {
                    boolean isName = (gun.title.toLowerCase().contains(constraint.toString().toLowerCase()));
                    boolean isCat = (gun.catName.toLowerCase().contains(constraint.toString().toLowerCase()));
                    if (isName||isCat) {

                        filteredList.add(gun);
                    }
                }

                results = new FilterResults();
                results.values = filteredList;
                results.count = filteredList.size();
            }
            else{
                // A null constraint gives empty results with a count of 0, so publishing clears
                // the adapter.
                results = new FilterResults();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // On a match, the ArrayAdapter contents are rebuilt from the new list. With no match
            // the entries are cleared and observers get an invalidation.
            suggestions = (ArrayList<GunModel>) results.values;
            if (results != null && results.count > 0) {
                clear();

                for (GunModel c : suggestions) {
                    add(c);
                }
                notifyDataSetChanged();
            } else {
                clear();
                notifyDataSetInvalidated();
            }
        }
    };
}
