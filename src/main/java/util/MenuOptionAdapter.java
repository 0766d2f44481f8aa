/*
 * Binds a list of MenuOption to RecyclerView rows, each row a single TextView that shows the
 * option's text with its icon on the start side. A click on a row goes to the one registered
 * listener together with the row's current adapter position.
 */
package util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.telrevex.calculosautomotivos.R;

import java.util.List;

public class MenuOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public interface OnItemClickListener
    {
        void onItemClick(int position, View v);
    }

    List<MenuOption> options;
    Context context;
    OnItemClickListener listener;

    public MenuOptionAdapter(List<MenuOption> options, Context context)
    {
        this.options = options;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View row = LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass is enough when the row view is
        // all that is kept.
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position)
    {
        TextView row = (TextView) holder.itemView;
        row.setText(options.get(position).text);
        // The relative form puts the icon on the start side, which is the right side in
        // right-to-left layouts.
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(options.get(position).iconRes, 0, 0, 0);
        // Binding again replaces the click listener of a recycled row, so it never refers to an
        // old option.
        row.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The position is read at click time, so it stays right after the list changes.
                // listener is used without a null check, so it has to be set before rows can be
                // clicked.
                listener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return options.size();
    }
}
