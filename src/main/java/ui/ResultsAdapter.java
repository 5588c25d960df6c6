package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import config.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import model.CityInfo;
import ui.binding.ListItemBinding;

/** The city search's result rows: name, description, the city's current condition when fetched, and whether it is saved. */
public final class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.RowHolder> {
    private final Function1<? super CityInfo, Unit> onClick;
    private final List<CityInfo> results = new ArrayList<>();
    private Map<String, Settings> settingsById = Collections.emptyMap();
    private Set<String> savedIds = Collections.emptySet();

    public ResultsAdapter(Function1<? super CityInfo, Unit> onClick) {
        this.onClick = onClick;
    }

    public final void submitResults(String query, List<CityInfo> results, Map<String, Settings> settingsById, Set<String> savedIds) {
        this.results.clear();
        this.results.addAll(results);
        this.settingsById = settingsById;
        this.savedIds = savedIds;
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        CityInfo city = this.results.get(position);
        ListItemBinding binding = holder.binding;
        binding.title.setText(city.getName());
        binding.subtitle.setText(city.getDescription());
        Settings settings = this.settingsById.get(city.getId());
        if (settings != null) {
            binding.description.setText(settings.getSalt());
            binding.description.setVisibility(View.VISIBLE);
        } else {
            binding.description.setText(null);
            binding.description.setVisibility(View.GONE);
        }
        binding.actionLabel.setVisibility(this.savedIds.contains(city.getId()) ? View.VISIBLE : View.GONE);
        binding.getRoot().setOnClickListener(view -> this.onClick.invoke(city));
    }

    @Override
    public int getItemCount() {
        return this.results.size();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final ListItemBinding binding;

        RowHolder(ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
