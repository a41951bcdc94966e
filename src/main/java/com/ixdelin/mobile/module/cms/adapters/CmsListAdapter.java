/*
 * Feeds a ListView with Cms entries, picking one of four row layouts for each entry and binding
 * the title, counts, elapsed time, images and a payment tag. getItemViewType decides the layout,
 * and getView calls it again at each step, so both follow the same rule. Rows are recycled through
 * view holders kept as view tags. Header rows use the default tag, while each content layout
 * stores its ItemViewHolder under its own tag key.
 */
package com.ixdelin.mobile.module.cms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelin.mobile.module.cms.R;
import com.ixdelin.mobile.module.cms.models.Cms;
import com.ixdelin.mobile.module.cms.models.CmsSecondary;
import com.ixdelin.mobile.module.common.utils.ImageUrlUtils;
import com.ixdelin.mobile.module.common.utils.TimeUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CmsListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Cms> items;

    public CmsListAdapter(Context context, ArrayList<Cms> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
        return null == items ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Covers view types 0 to 3, and ListView requires every value from getItemViewType to be
        // below this count.
        return 4;
    }

    // 1: secondary category header, 3: picture-type item, 2: item with three or more images, 0: plain item
    @Override
    public int getItemViewType(int position) {
        // The checks run in order, so an entry with a secondary category becomes a header even
        // when it also has type 2 or many images, and an entry of type 2 with four images gets 3,
        // not 2.
        return items.get(position).getCmsSecondary() != null ? 1
                : (items.get(position).getType() == 2) ? 3
                : (items.get(position).getImages() != null && items.get(position).getImages().size() >= 3) ? 2 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Header rows only set the category name, and they reuse a recycled view through its
        // default tag.
        if (getItemViewType(position) == 1) {
            SecondaryViewHolder secondaryViewHolder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.mcms_item_secondary_title, null);
                secondaryViewHolder = new SecondaryViewHolder();
                secondaryViewHolder.icon = convertView.findViewById(R.id.iv_icon);
                secondaryViewHolder.title = convertView.findViewById(R.id.tv_secondary_title);
                convertView.setTag(secondaryViewHolder);
            } else {
                secondaryViewHolder = (SecondaryViewHolder) convertView.getTag();
            }
            CmsSecondary cmsSecondary = items.get(position).getCmsSecondary();
            secondaryViewHolder.title.setText(cmsSecondary.getName());
        } else {
            ItemViewHolder itemViewHolder;
            if (convertView == null) {
                itemViewHolder = new ItemViewHolder();
                // Each content layout is inflated against the parent without being attached, so
                // the ListView can lay it out; view type 1 never reaches this switch.
                switch (getItemViewType(position)){
                    case 0:
                        convertView = LayoutInflater.from(context)
                                .inflate(R.layout.mcms_item_cms, parent, false);
                        break;
                    case 2:
                        convertView = LayoutInflater.from(context)
                                .inflate(R.layout.mcms_item_cms_more_pic, parent, false);
                        // Only the layout for three or more images has the two extra image views,
                        // so image1 and image2 stay null in the other holders.
                        itemViewHolder.image1 = convertView.findViewById(R.id.cms_image1);
                        itemViewHolder.image2 = convertView.findViewById(R.id.cms_image2);
                        break;
                    case 3:
                        convertView = LayoutInflater.from(context)
                                .inflate(R.layout.mcms_item_cms_pic_type, parent, false);
                        break;
                }
                // These ids are looked up in whichever layout was inflated, so each content layout
                // must define them.
                itemViewHolder.image = convertView.findViewById(R.id.cms_image);
                itemViewHolder.title = convertView.findViewById(R.id.cms_title);
                itemViewHolder.like = convertView.findViewById(R.id.cms_like);
                itemViewHolder.comment = convertView.findViewById(R.id.cms_comment);
                itemViewHolder.payBefore = convertView.findViewById(R.id.cms_pay_befor);
                itemViewHolder.time = convertView.findViewById(R.id.cms_time);
                // The holder is stored under one key per layout, and the lookup below reads it
                // back with the same key.
                switch (getItemViewType(position)){
                    case 0:
                        convertView.setTag(R.id.cms_item, itemViewHolder);
                        break;
                    case 2:
                        convertView.setTag(R.id.cms_item_more_pic, itemViewHolder);
                        break;
                    case 3:
                        convertView.setTag(R.id.cms_item_pic_type, itemViewHolder);
                        break;
                    default:
                        convertView.setTag(R.id.cms_item, itemViewHolder);
                        break;
                }
            } else {
                switch (getItemViewType(position)){
                    case 0:
                        itemViewHolder = (ItemViewHolder) convertView.getTag(R.id.cms_item);
                        break;
                    case 2:
                        itemViewHolder = (ItemViewHolder) convertView.getTag(R.id.cms_item_more_pic);
                        break;
                    case 3:
                        itemViewHolder = (ItemViewHolder) convertView.getTag(R.id.cms_item_pic_type);
                        break;
                    default:
                        itemViewHolder = (ItemViewHolder) convertView.getTag(R.id.cms_item);
                        break;
                }
            }

            Cms cms = items.get(position);
            // With no images the main image view is hidden; otherwise it is made visible again,
            // since a recycled row may have hidden it.
            if (cms.getImages() != null && cms.getImages().size() > 0) {
                itemViewHolder.image.setVisibility(View.VISIBLE);
                if(cms.getType() == 2){
                    // Entries of type 2 load only their first image, passing -1 and 150 to
                    // ImageUrlUtils instead of the 96 and 60 used for the other rows.
                    Picasso.with(context).load(ImageUrlUtils.getScaledImageUrl(context, cms.getImages().get(0), -1, 150)).placeholder(R.drawable.def_item).into(itemViewHolder.image);
                }else if(getItemViewType(position) == 2){
                    // For view type 2 the third image goes to the main view and the first two go
                    // to image1 and image2; that view type means at least three images, so indexes
                    // 0 to 2 exist.
                    Picasso.with(context).load(ImageUrlUtils.getScaledImageUrl(context,cms.getImages().get(2),96,60)).placeholder(R.drawable.def_item).into(itemViewHolder.image);
                    Picasso.with(context).load(ImageUrlUtils.getScaledImageUrl(context,cms.getImages().get(0),96,60)).placeholder(R.drawable.def_item).into(itemViewHolder.image1);
                    Picasso.with(context).load(ImageUrlUtils.getScaledImageUrl(context,cms.getImages().get(1),96,60)).placeholder(R.drawable.def_item).into(itemViewHolder.image2);
                }else{
                    Picasso.with(context).load(ImageUrlUtils.getScaledImageUrl(context,cms.getImages().get(0),96,60)).placeholder(R.drawable.def_item).into(itemViewHolder.image);
                }
            } else {
                itemViewHolder.image.setVisibility(View.GONE);
            }
            itemViewHolder.title.setText(cms.getTitle());
            itemViewHolder.like.setText(String.valueOf(cms.getZanCount()));
            itemViewHolder.comment.setText(String.valueOf(cms.getReplyTotalCount()));
            // Elapsed time is measured from the entry's begin value to the clock at bind time, so
            // it refreshes only when the row is bound again.
            itemViewHolder.time.setText(TimeUtils.getElapsedTimeText(context, System.currentTimeMillis(),cms.getBegin()));

            // If getPay is true the tag is hidden. Otherwise, if getIsPay is true the tag shows
            // the purchase text when getYIntegral is above 0, or the free text when it is 0 or
            // less. In any other case the tag is hidden. Visibility is set in every branch because
            // rows are recycled.
            if(cms.getPay()){
                itemViewHolder.payBefore.setVisibility(View.GONE);
            } else if (cms.getIsPay()) {
                itemViewHolder.payBefore.setVisibility(View.VISIBLE);
                if (cms.getYIntegral() > 0) {
                    itemViewHolder.payBefore.setText(R.string.cms_purchase_tag);
                } else {
                    itemViewHolder.payBefore.setText(R.string.cms_pay_free);
                }
            } else {
                itemViewHolder.payBefore.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    static class ItemViewHolder {
        TextView title;
        TextView time;
        ImageView image;
        ImageView image1;
        ImageView image2;
        TextView payBefore;
        TextView like;
        TextView comment;
    }

    static class SecondaryViewHolder {
        ImageView icon;
        TextView title;
    }
}
