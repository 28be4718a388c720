/*
 * Feeds a ListView one header row followed by one row per SocialItem, so list position p maps to
 * items index p - 1 in both getItem and getView. The header shows the app's version name, and
 * every other row shows its item's icon and title. The item's Runnable is left to the caller's
 * click handling. Each getView call inflates a fresh view and does not reuse convertView.
 */
package com.synevex.seizoensgroentenenfruit.presentation.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synevex.seizoensgroentenenfruit.R;

import java.util.List;

public final class SocialAdapter extends BaseAdapter {

    /**
     * The context is used to inflate rows and to load drawables, strings and package info. The
     * items list is kept exactly as passed in, not copied.
     */
    Context context;
    List<SocialItem> items;

    public SocialAdapter(final Context context, final List<SocialItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * For the six entries built in InfoFragment this gives 7 rows, at positions 0 to 6.
     */
    @Override
    public int getCount() {
        // Count is +1 because we're adding the header row
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {

        // Position 0 is the header with general data, so we return null as item
        if (position == 0) {
            return null;
        }

        // Get the actual item. Position - 1 because of the header row that we add
        return items.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, since clicks are resolved by position in InfoFragment, not by
        // id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItemView;

        // The header is built apart from the item layout and the item lookup, because getItem(0)
        // returns null.
        if (position == 0) {
            listItemView = LayoutInflater.from(context).inflate(R.layout.list_item_about_header, parent, false);
            listItemView.setOnClickListener(null);

            String version;
            try {
                PackageManager manager = context.getPackageManager();
                // versionName comes from this app's own package info. A NameNotFoundException
                // leaves the version text empty.
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                version = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                version = "";
            }

            ((TextView) listItemView.findViewById(R.id.text_view_list_item_about_header_version)).setText(version);

            return listItemView;
        }

        // Item rows are inflated anew on every call, and convertView is not reused.
        listItemView = LayoutInflater.from(context).inflate(R.layout.list_item_about_social, parent, false);

        // getItem applies the header offset, so position 1 yields items index 0.
        SocialItem item = (SocialItem) getItem(position);
        ((ImageView) listItemView.findViewById(R.id.image_view_list_item_about_social)).setImageDrawable(ContextCompat.getDrawable(context, item.iconRes));
        ((TextView) listItemView.findViewById(R.id.text_view_list_item_about_social)).setText(context.getString(item.titleRes));

        return listItemView;
    }

    /**
     * Holds the drawable and string resource ids shown in a row, plus the action run when it is
     * tapped. The adapter reads only the two ids.
     */
    public static final class SocialItem {
        public int iconRes;
        public int titleRes;
        public Runnable action;

        public SocialItem(int iconRes, int titleRes, Runnable action) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.action = action;
        }
    }
}
