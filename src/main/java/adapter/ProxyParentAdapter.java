/*
 * RecyclerView adapter that shows each country group as one row with a flag and a name. A group's
 * server rows are inflated into a nested LinearLayout only while that group is expanded. The
 * expanded flag lives on the ProxyInfoGroup itself, so it survives rebinding and recycling. A
 * header tap toggles the flag and rebinds only that position.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsarel.superproxy.R;
import com.melsarel.superproxy.databean.ProxyInfoGroup;
import com.melsarel.superproxy.databean.VpsItem;

import java.util.ArrayList;
import java.util.List;

import app.startup.ProxyItemListener;
import flags.FlagLoader;

/**
 * Server list grouped by country: one row per group, tapping it expands the group's servers;
 * tapping a server hands it to itemClickListener.
 */
public final class ProxyParentAdapter extends RecyclerView.Adapter<ProxyParentAdapter.GroupHolder> {
    public final Context context;
    public ProxyItemListener itemClickListener;
    public List<ProxyInfoGroup> groups = new ArrayList<>();

    public ProxyParentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupHolder(LayoutInflater.from(context).inflate(R.layout.item_proxy_group, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, int position) {
        ProxyInfoGroup group = groups.get(position);
        // The label is the first server's display country; it falls back to the group's country
        // when the list is null or empty.
        holder.name.setText(group.getProxyInfoList() == null || group.getProxyInfoList().isEmpty()
                ? group.getCountry() : group.getProxyInfoList().get(0).getDisplayCountry());
        Bitmap flag = group.getIcon() == null ? null : FlagLoader.loadFlag(context, group.getIcon());
        if (flag != null) {
            holder.flag.setImageBitmap(flag);
        } else {
            // The bundled flag is used when the group has no icon or loadFlag returns null.
            holder.flag.setImageResource(R.mipmap.ic_fast_flag);
        }
        holder.header.setOnClickListener(v -> {
            group.setExpand(!group.isExpand());
            // This uses the holder's current binding position instead of the captured position, so
            // the toggle hits the right row after items shift.
            notifyItemChanged(holder.getBindingAdapterPosition());
        });
        // A recycled holder may still carry another group's child rows, so they are cleared before
        // every bind.
        holder.children.removeAllViews();
        holder.children.setVisibility(group.isExpand() ? View.VISIBLE : View.GONE);
        if (!group.isExpand() || group.getProxyInfoList() == null) {
            return;
        }
        for (VpsItem item : group.getProxyInfoList()) {
            View row = LayoutInflater.from(context).inflate(R.layout.item_proxy_child, holder.children, false);
            ((TextView) row.findViewById(R.id.childName)).setText(item.getAlias() != null ? item.getAlias() : item.getIp());
            ((TextView) row.findViewById(R.id.childPing)).setText(item.getPing() + "ms");
            row.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // The position passed is the group row's adapter position, not the server's
                    // index within the group.
                    itemClickListener.onItemSelected(item, holder.getBindingAdapterPosition());
                }
            });
            holder.children.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        // groups is public and not final, so a null assignment gives an empty list instead of a
        // crash.
        return groups == null ? 0 : groups.size();
    }

    public static final class GroupHolder extends RecyclerView.ViewHolder {
        final View header;
        final ImageView flag;
        final TextView name;
        final LinearLayout children;

        GroupHolder(View view) {
            super(view);
            header = view.findViewById(R.id.groupHeader);
            flag = view.findViewById(R.id.groupFlag);
            name = view.findViewById(R.id.groupName);
            children = view.findViewById(R.id.childList);
        }
    }
}
