/*
 * Shows an ordered list of chosen shortcut items above four category lists, and lets the user add,
 * remove, pick a current item and drag-reorder the chosen rows, persisting the order and current
 * id in SharedPreferences. initViews opens the preferences, loadSelection rebuilds selectedKeys
 * from a stored JSON order array (or an older object of per-item boolean switches, or the preset
 * keys), and renderAll and updateHeader then draw the rows and header. Add, remove and select
 * update selectedKeys or the current id, persist, then re-render. Drag events move row views
 * directly and copy their order back into selectedKeys from the row tags. The static companion
 * reads, seeds and counts the same JSON shapes through any Context, without an activity instance.
 */
package app.pinned.picker;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import model.CityInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import app.functional.ResultKt;
import kotlin.TuplesKt;

import res.Dimens;
import res.Drawables;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import ui.base.BaseBindingActivity;
import ui.item.ItemBinding;
import ui.settings.SettingsBinding;

import codec.StringDecoder;
import app.functional.Result;

public final class PinnedAppsActivity extends BaseBindingActivity<SettingsBinding> {

  private static final String PREFS_NAME = StringDecoder.decode(new byte[] {}, new byte[] {});
  private static final String ORDER_STORE_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
  private static final String SELECTED_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
  private static final String LEGACY_STORE_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
  private static final String ITEMS_ARRAY_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
  private static final String DRAG_LABEL = StringDecoder.decode(new byte[] {}, new byte[] {});

  public static final Companion Companion = new Companion(null);

  /**
   * Three row backgrounds that renderAll cycles through by list position, so chosen rows alternate
   * among them.
   */
  private static final List<Integer> ICONS =
      CollectionsKt.listOf(
          Integer.valueOf(Drawables.card_bg_1),
          Integer.valueOf(Drawables.card_bg_2),
          Integer.valueOf(Drawables.card_bg_3));

  private static final List<ShortcutItem> coreItems =
      CollectionsKt.listOf(new ShortcutItem[] {});

  private static final List<ShortcutItem> toolItems =
      CollectionsKt.listOf(new ShortcutItem[] {
          new ShortcutItem(StringDecoder.decode(new byte[] {}, new byte[] {}),
              StringDecoder.decode(new byte[] {}, new byte[] {}),
              StringDecoder.decode(new byte[] {}, new byte[] {}),
              StringDecoder.decode(new byte[] {}, new byte[] {}),
              Drawables.card_bg_1,
              false)});

  private static final List<ShortcutItem> socialItems =
      CollectionsKt.listOf(new ShortcutItem[] {});

  private static final List<ShortcutItem> mediaItems =
      CollectionsKt.listOf(new ShortcutItem[] {});

  private static final List<ShortcutItem> utilityItems =
      CollectionsKt.listOf(new ShortcutItem[] {});

  /**
   * Concatenated in core, tool, social, media, utility order; this order decides which duplicate
   * id wins in itemsById and the order in which legacy switches are migrated in loadSelection.
   */
  private static final List<ShortcutItem> allItems =
      CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(coreItems, toolItems), socialItems), mediaItems), utilityItems);

  /**
   * Lookup from item id to its catalogue entry; ids not present here are rejected by addIfValid,
   * addItem and syncOrderFromViews, so selectedKeys only ever holds ids found here.
   */
  private static final Map<String, ShortcutItem> itemsById;

  static {
    // Index all items by id; the first item with a given id wins.
    HashSet<String> seenIds = new HashSet<>();
    ArrayList<ShortcutItem> distinctItems = new ArrayList<>();
    Iterator<ShortcutItem> iterator = allItems.iterator();
    while (iterator.hasNext()) {
      ShortcutItem item = iterator.next();
      if (seenIds.add(item.getItemId())) {
        distinctItems.add(item);
      }
    }
    // The map is sized for the number of distinct items but never below 16 buckets, and
    // LinkedHashMap keeps the catalogue order for iteration.
    int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(distinctItems, 10)), 16);
    Map<String, ShortcutItem> map = new LinkedHashMap<>(capacity);
    Iterator<ShortcutItem> distinctIterator = distinctItems.iterator();
    while (distinctIterator.hasNext()) {
      ShortcutItem item = distinctIterator.next();
      map.put(item.getItemId(), item);
    }
    itemsById = map;
  }

  /**
   * Fallback selection used when neither stored form has anything; it holds a single entry, so the
   * companion's first() calls on it have a value.
   */
  private static final List<String> presetKeys =
      CollectionsKt.listOf(new String[] {StringDecoder.decode(new byte[] {}, new byte[] {})});

  /**
   * Per-id extra data read by getSelectedInfo; a lookup there throws if the selected id has no
   * entry in this map.
   */
  private static final Map<String, CityInfo> presetInfos =
      MapsKt.mapOf(
          TuplesKt.to(StringDecoder.decode(new byte[] {}, new byte[] {}),
              new CityInfo(StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  null, false, 96, null)),
          TuplesKt.to(StringDecoder.decode(new byte[] {}, new byte[] {}),
              new CityInfo(StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  null, false, 96, null)),
          TuplesKt.to(StringDecoder.decode(new byte[] {}, new byte[] {}),
              new CityInfo(StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  null, false, 96, null)),
          TuplesKt.to(StringDecoder.decode(new byte[] {}, new byte[] {}),
              new CityInfo(StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  null, false, 96, null)),
          TuplesKt.to(StringDecoder.decode(new byte[] {}, new byte[] {}),
              new CityInfo(StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  null, false, 96, null)),
          TuplesKt.to(StringDecoder.decode(new byte[] {}, new byte[] {}),
              new CityInfo(StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  null, false, 96, null)),
          TuplesKt.to(StringDecoder.decode(new byte[] {}, new byte[] {}),
              new CityInfo(StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  null, false, 96, null)),
          TuplesKt.to(StringDecoder.decode(new byte[] {}, new byte[] {}),
              new CityInfo(StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  null, false, 96, null)),
          TuplesKt.to(StringDecoder.decode(new byte[] {}, new byte[] {}),
              new CityInfo(StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  null, false, 96, null)),
          TuplesKt.to(StringDecoder.decode(new byte[] {}, new byte[] {}),
              new CityInfo(StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  StringDecoder.decode(new byte[] {}, new byte[] {}),
                  null, false, 96, null)));

  /**
   * Assigned in initViews before loadSelection runs; every method that reads or writes storage
   * depends on that order.
   */
  private SharedPreferences prefs;
  /**
   * Ordered ids of the chosen items, with no duplicates; its order is the on-screen order of the
   * chosen rows and the order written by saveOrder.
   */
  private final List<String> selectedKeys = new ArrayList<>();

  /**
   * Current item id, or null when none is stored (putString with null removes the key).
   */
  private final String getSavedKey() {
    return prefs.getString(SELECTED_KEY, null);
  }

  /**
   * Returns the index of the first child, other than the dragged view, whose vertical midpoint
   * lies below y, or the child count when y is past them all. Example: children with tops 0, 100,
   * 200 and height 100 have midpoints 50, 150 and 250; y = 130 gives index 1. The result counts
   * the dragged view's own slot, which onDragEvent corrects for.
   */
  private final int findInsertIndex(ViewGroup container, float y, View draggedView) {
    int count = container.getChildCount();
    for (int i = 0; i < count; i++) {
      View child = container.getChildAt(i);
      if (child != draggedView && y < child.getTop() + child.getHeight() / 2.0f) {
        return i;
      }
    }
    return container.getChildCount();
  }

  /**
   * Rebuilds all five containers from scratch, so it can be called after any change without
   * leaving stale rows.
   */
  private final void renderAll() {
    ViewGroup selectedRow = getBinding().firstLayout;
    Intrinsics.checkNotNullExpressionValue(selectedRow, StringDecoder.decode(new byte[] {}, new byte[] {}));
    selectedRow.removeAllViews();
    getBinding().secondLayout.removeAllViews();
    getBinding().thirdLayout.removeAllViews();
    getBinding().fourthLayout.removeAllViews();
    getBinding().fifthLayout.removeAllViews();

    // With nothing chosen, the empty-state text replaces the chosen list.
    if (selectedKeys.isEmpty()) {
      getBinding().firstText.setVisibility(View.VISIBLE);
    } else {
      getBinding().firstText.setVisibility(View.GONE);
      int index = 0;
      for (String key : selectedKeys) {
        // The position advances even for keys that are skipped below, so backgrounds follow list
        // position rather than the count of drawn rows.
        int i = index++;
        // Guards against the counter wrapping negative after integer overflow.
        if (i < 0) CollectionsKt.throwIndexOverflow();
        ShortcutItem baseItem = itemsById.get(key);
        // Keys with no catalogue entry are skipped rather than failing the whole render.
        if (baseItem == null) continue;
        List<Integer> icons = ICONS;
        // Each chosen row is a fresh item that keeps the catalogue id, title and summary but takes
        // its background from ICONS by position: positions 0, 1, 2, 3 give card_bg_1, card_bg_2,
        // card_bg_3, then card_bg_1 again.
        ShortcutItem item =
            new ShortcutItem(StringDecoder.decode(new byte[] {}, new byte[] {}) + key,
                key,
                baseItem.getTitle(),
                baseItem.getSummary(),
                icons.get(i % icons.size()),
                false);
        addRow(selectedRow, item, true);
      }
    }

    addAllViews(getBinding().secondLayout, toolItems);
    addAllViews(getBinding().thirdLayout, socialItems);
    addAllViews(getBinding().fourthLayout, mediaItems);
    addAllViews(getBinding().fifthLayout, utilityItems);
  }

  /**
   * Selection comes from the order array when that array exists, even if it is empty or holds only
   * unknown ids. Only when the array is absent are the legacy switches read, in allItems order.
   */
  private final void loadSelection() {
    selectedKeys.clear();
    JSONObject saved = readJsonPref(ORDER_STORE_KEY);
    JSONArray savedArray = saved.optJSONArray(ITEMS_ARRAY_KEY);

    if (savedArray != null) {
      int count = savedArray.length();
      for (int i = 0; i < count; i++) {
        addIfValid(savedArray.optString(i));
      }
    } else {
      // Fall back to the older store of per-item switches
      JSONObject legacy = readJsonPref(LEGACY_STORE_KEY);
      if (legacy.length() > 0) {
        for (ShortcutItem item : allItems) {
          if (legacy.optBoolean(item.getJsonKey(), false)) {
            addIfValid(item.getItemId());
          }
        }
      }
    }

    // Presets are used only when nothing was picked and both stored objects are empty. A stored
    // but all-invalid array therefore leaves the selection empty instead of restoring presets.
    if (selectedKeys.isEmpty()
        && saved.length() == 0
        && readJsonPref(LEGACY_STORE_KEY).length() == 0) {
      for (String key : presetKeys) {
        addIfValid(key);
      }
    }
    // Writes back the cleaned list, which also moves a legacy selection into the order store so
    // later loads take the first branch.
    saveOrder();

    String savedSelected = prefs.getString(SELECTED_KEY, null);
    // Keeps the current id pointing at a chosen item; if it is missing or no longer chosen, it
    // becomes the first chosen id, or is removed when the list is empty.
    if (savedSelected == null || !selectedKeys.contains(savedSelected)) {
      saveSelectedKey(CollectionsKt.firstOrNull(selectedKeys));
    }
  }

  /**
   * The local state passed to startDragAndDrop in addRow identifies the dragged row. Only drags of
   * rows that belong to this container rearrange anything.
   */
  private final boolean onDragEvent(View container, DragEvent event) {
    Object localState = event.getLocalState();
    View draggedView = (localState instanceof View) ? (View) localState : null;
    if (draggedView == null) return false;

    ViewGroup group = (container instanceof ViewGroup) ? (ViewGroup) container : null;
    if (group == null) return false;

    // For a foreign drag, accepting only the start (1) and end (4) actions keeps the listener
    // registered without reacting to location or drop events.
    if (draggedView.getParent() != group) {
      int action = event.getAction();
      return (action == 1) || (action == 4);
    }

    switch (event.getAction()) {
      // Location update: moves the row live while the finger moves.
      case 2:
        int oldIndex = group.indexOfChild(draggedView);
        int newIndex = findInsertIndex(group, event.getY(), draggedView);
        // Removing the row at oldIndex shifts every later child down by one, so a target after it
        // is reduced by one. Example: rows A, B, C, dragging A (index 0) to just above C gives 2,
        // reduced to 1, and the result is B, A, C.
        if (newIndex > oldIndex) newIndex--;
        if (newIndex >= 0 && newIndex != oldIndex) {
          group.removeViewAt(oldIndex);
          // Clamped to the child count after removal so addView never receives an index past the
          // end.
          group.addView(draggedView, RangesKt.coerceIn(newIndex, 0, group.getChildCount()));
        }
        return true;
      case 3:
        syncOrderFromViews(group);
        Toast.makeText(PinnedAppsActivity.this, StringDecoder.decode(new byte[] {}, new byte[] {}), Toast.LENGTH_SHORT).show();
        return true;
      // Drag ended, whether or not it was dropped here: restores the alpha that addRow lowered to
      // 0.55 and saves the final order.
      case 4:
        draggedView.setAlpha(1.0f);
        syncOrderFromViews(group);
        return true;
      default:
        return true;
    }
  }

  private final void saveSelectedKey(String value) {
    prefs.edit().putString(SELECTED_KEY, value).apply();
  }

  /**
   * Stores the chosen ids as a JSON object holding one array under ITEMS_ARRAY_KEY, the same shape
   * that loadSelection and the companion read.
   */
  private final void saveOrder() {
    try {
      JSONObject json = new JSONObject();
      JSONArray array = new JSONArray();
      for (String key : selectedKeys) {
        array.put(key);
      }
      json.put(ITEMS_ARRAY_KEY, array);
      prefs.edit().putString(ORDER_STORE_KEY, json.toString()).apply();
    } catch (Throwable thrown) {
      // JSON calls declare a checked exception; sneakyThrow rethrows it unchanged without a throws
      // clause here.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Rebuilds selectedKeys from the row tags set in addRow, keeping only known ids and the first
   * occurrence of each. If the resulting count differs from the current list, nothing is changed,
   * so a mismatch between views and state never drops chosen items.
   */
  private final void syncOrderFromViews(ViewGroup group) {
    ArrayList<String> keys = new ArrayList<>();
    int count = group.getChildCount();
    for (int i = 0; i < count; i++) {
      Object tag = group.getChildAt(i).getTag();
      String key = (tag instanceof String) ? (String) tag : null;
      if (key != null && itemsById.containsKey(key) && !keys.contains(key)) {
        keys.add(key);
      }
    }
    if (keys.size() == selectedKeys.size()) {
      selectedKeys.clear();
      CollectionsKt.addAll(selectedKeys, keys);
      saveOrder();
    }
  }

  /**
   * Returns the parsed object stored under key. A missing value or any parse exception yields a
   * new empty JSONObject, so callers can use opt reads and length checks without null handling.
   */
  private final JSONObject readJsonPref(String key) {
    Object result;
    try {
      String saved = prefs.getString(key, null);
      result = Result.success(new JSONObject(saved == null ? "" : saved));
    } catch (Throwable e) {
      result = Result.success(ResultKt.failure(e));
    }
    // A failure wrapper is detected by isFailure and replaced by an empty object; on success the
    // wrapper is the parsed object itself.
    return (JSONObject) (Result.isFailure(result) ? new JSONObject() : result);
  }

  /**
   * Does nothing for a key that is not chosen. If the removed key was current, the first remaining
   * key becomes current, or the current id is cleared when none remain.
   */
  private final void removeItem(String key) {
    if (!selectedKeys.remove(key)) return;
    if (Intrinsics.areEqual(getSavedKey(), key)) {
      saveSelectedKey(CollectionsKt.firstOrNull(selectedKeys));
    }
    saveOrder();
    renderAll();
    updateHeader();
    // The title is still found because removal only affects selectedKeys, not the catalogue.
    Toast.makeText(PinnedAppsActivity.this, StringDecoder.decode(new byte[] {}, new byte[] {})
        + MapsKt.getValue(itemsById, key).getTitle(), Toast.LENGTH_SHORT).show();
  }

  /**
   * Header shows the current item's title, or fallback text when nothing is current or the stored
   * id is unknown.
   */
  private final void updateHeader() {
    String savedKey = getSavedKey();
    ShortcutItem selectedItem = savedKey != null ? itemsById.get(savedKey) : null;
    getBinding().secondText.setText(selectedItem != null && selectedItem.getTitle() != null
        ? selectedItem.getTitle()
        : StringDecoder.decode(new byte[] {}, new byte[] {}));
    getBinding().secondImage.setImageResource(Drawables.ic_check);
    getBinding().secondImage.setContentDescription(StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * Only an already chosen, not-yet-current key changes anything. The re-render moves the current
   * mark to the new row.
   */
  private final void selectItem(String key) {
    if (!selectedKeys.contains(key)) return;
    if (Intrinsics.areEqual(getSavedKey(), key)) return;
    saveSelectedKey(key);
    renderAll();
    updateHeader();
    Toast.makeText(PinnedAppsActivity.this, StringDecoder.decode(new byte[] {}, new byte[] {})
        + MapsKt.getValue(itemsById, key).getTitle(), Toast.LENGTH_SHORT).show();
  }

  public static final List<ShortcutItem> getAllItems() {
    return allItems;
  }

  public static final List<String> getPresetKeys() {
    return presetKeys;
  }

  public static final Map<String, ShortcutItem> getItemsById() {
    return itemsById;
  }

  public static final Map<String, CityInfo> getPresetInfos() {
    return presetInfos;
  }

  /**
   * One of three prefixes precedes the title: one for rows in the chosen list, one for category
   * rows already chosen, one for category rows not yet chosen. The icon from iconFor follows the
   * same three cases.
   */
  private final String contentDescriptionFor(ShortcutItem item, boolean selectedZone) {
    StringBuilder builder = new StringBuilder();
    if (selectedZone) {
      builder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
    } else if (selectedKeys.contains(item.getItemId())) {
      builder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
    } else {
      builder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    builder.append(item.getTitle());
    return builder.toString();
  }

  private final int iconFor(ShortcutItem item, boolean selectedZone) {
    if (selectedZone) return Drawables.ic_remove;
    return selectedKeys.contains(item.getItemId()) ? Drawables.ic_check : Drawables.ic_add;
  }

  /**
   * Ignores keys already chosen or unknown. The flag decides both whether the new key becomes
   * current (it also does when no current id is stored) and which of two toast prefixes is shown;
   * a toast appears in both cases.
   */
  private final void addItem(String key, boolean showToast) {
    if (selectedKeys.contains(key) || !itemsById.containsKey(key)) return;
    selectedKeys.add(key);
    if (showToast || getSavedKey() == null) {
      saveSelectedKey(key);
    }
    saveOrder();
    renderAll();
    updateHeader();
    StringBuilder sb = new StringBuilder();
    sb.append(showToast
        ? StringDecoder.decode(new byte[] {}, new byte[] {})
        : StringDecoder.decode(new byte[] {}, new byte[] {}));
    sb.append(MapsKt.getValue(itemsById, key).getTitle());
    Toast.makeText(PinnedAppsActivity.this, sb.toString(), Toast.LENGTH_SHORT).show();
  }

  /**
   * Silent variant used while loading: skips null, blank, unknown and duplicate keys, and neither
   * saves nor renders, so loadSelection can batch its additions before one saveOrder.
   */
  private final void addIfValid(String key) {
    if ((key == null) || StringsKt.isBlank(key)) return;
    if (!itemsById.containsKey(key) || selectedKeys.contains(key)) return;
    selectedKeys.add(key);
  }

  /**
   * Builds one row and appends it to container. selectedZone switches between a chosen row (drag
   * handle, remove icon, current mark, drag support) and a category row (indented, add or check
   * icon).
   */
  private final void addRow(ViewGroup container, ShortcutItem item, boolean selectedZone) {
    ItemBinding view = ItemBinding.inflate(LayoutInflater.from(this), container, false);
    Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[] {}, new byte[] {}));
    // The tag carries the item id; syncOrderFromViews reads it back to recover the order after a
    // drag.
    view.row.setTag(item.getItemId());
    view.row.setBackgroundResource(item.getIconRes());
    view.titleText.setText(item.getTitle());
    view.summaryText.setText(item.getSummary());
    view.dragHandle.setVisibility(selectedZone ? View.VISIBLE : View.GONE);

    if (!selectedZone) {
      ViewGroup.LayoutParams layoutParams = view.spacer.getLayoutParams();
      if (layoutParams == null) {
        // The spacer's margin can only be set through MarginLayoutParams, so the row cannot be
        // built when it has no layout params.
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
      params.setMarginStart(getResources().getDimensionPixelSize(Dimens.row_indent));
      view.spacer.setLayoutParams(params);
    }

    view.currentMark.setVisibility((selectedZone && Intrinsics.areEqual(getSavedKey(), item.getItemId())) ? View.VISIBLE : View.GONE);
    view.toggleIcon.setImageResource(iconFor(item, selectedZone));
    view.toggleIcon.setContentDescription(contentDescriptionFor(item, selectedZone));

    if (selectedZone) {
      view.row.setOnClickListener(v -> selectItem(item.getItemId()));
      view.toggleIcon.setOnClickListener(v -> removeItem(item.getItemId()));
      // Long press on either the handle or the row starts a drag whose local state is the row
      // root; onDragEvent uses that view to find and move the row. The row is dimmed only if the
      // drag actually started.
      View.OnLongClickListener dragHandleListener = v -> {
        boolean started = view.getRoot().startDragAndDrop(
            ClipData.newPlainText(DRAG_LABEL, item.getItemId()),
            new View.DragShadowBuilder(view.getRoot()),
            view.getRoot(),
            0);
        if (started) {
          view.getRoot().setAlpha(0.55f);
        }
        return started;
      };
      view.dragHandle.setOnLongClickListener(dragHandleListener);
      view.row.setOnLongClickListener(dragHandleListener);
    } else {
      // Tapping a category row makes an already chosen item current, otherwise adds it and makes
      // it current.
      view.row.setOnClickListener(v -> {
        if (selectedKeys.contains(item.getItemId())) selectItem(item.getItemId());
        else addItem(item.getItemId(), true);
      });
      // The toggle icon removes a chosen item, or adds an unchosen one without making it current
      // unless nothing is current yet.
      view.toggleIcon.setOnClickListener(v -> {
        if (selectedKeys.contains(item.getItemId())) removeItem(item.getItemId());
        else addItem(item.getItemId(), false);
      });
    }

    container.addView(view.getRoot());
  }

  /**
   * Adds one category row per item, in list order.
   */
  private final void addAllViews(ViewGroup container, List<ShortcutItem> items) {
    for (ShortcutItem item : items) {
      addRow(container, item, false);
    }
  }

  /**
   * Order matters: prefs must be assigned before loadSelection, and the selection must be loaded
   * before renderAll and updateHeader draw it.
   */
  @Override
  protected void initViews() {
    SharedPreferences sharedPreferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, StringDecoder.decode(new byte[] {}, new byte[] {}));
    prefs = sharedPreferences;
    getBinding().firstImage.setOnClickListener(v -> finish());
    loadSelection();
    // Only the chosen list accepts drags; category rows start none.
    getBinding().firstLayout.setOnDragListener((v, event) -> onDragEvent(v, event));
    renderAll();
    updateHeader();
  }

  @Override
  protected SettingsBinding createBinding() {
    SettingsBinding inflate = SettingsBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[] {}, new byte[] {}));
    return inflate;
  }

  /**
   * Rethrows any Throwable without declaring it; the cast is unchecked because of erasure. The
   * RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler treats
   * that path as ending there.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Static helpers that work from any Context through the application context, reading the stored
   * order and current id without creating the activity.
   */
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Returns the stored current id when it names a known item, otherwise the first preset key, so
     * callers always get a non-null id.
     */
    public final String getSelectedId(Context context) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[] {}, new byte[] {}));
      Context applicationContext = context.getApplicationContext();
      String prefsName = StringDecoder.decode(new byte[] {}, new byte[] {});
      SharedPreferences prefs =
          applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
      String savedKey =
          prefs.getString(StringDecoder.decode(new byte[] {}, new byte[] {}), null);
      if (savedKey == null || !PinnedAppsActivity.getItemsById().containsKey(savedKey)) savedKey = null;
      return savedKey != null ? savedKey : CollectionsKt.first(PinnedAppsActivity.getPresetKeys());
    }

    /**
     * Throws if the chosen id has no entry in presetInfos.
     */
    public final CityInfo getSelectedInfo(Context context) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[] {}, new byte[] {}));
      return MapsKt.getValue(PinnedAppsActivity.getPresetInfos(), getSelectedId(context));
    }

    /**
     * Looks up by getSelectedId, which only returns known ids or the first preset, so the item
     * lookup finds an entry.
     */
    public final String getSelectedTitle(Context context) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[] {}, new byte[] {}));
      return MapsKt.getValue(PinnedAppsActivity.getItemsById(), getSelectedId(context)).getTitle();
    }

    /**
     * First-run setup: when neither checked key exists, writes an order object holding the preset
     * keys and makes the first preset current. If either key is present, stored data is left
     * untouched.
     */
    public final void seedDefaults(Context context) {
      try {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[] {}, new byte[] {}));
        Context applicationContext = context.getApplicationContext();
        String prefsName = StringDecoder.decode(new byte[] {}, new byte[] {});
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))
                || sharedPreferences.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
          return;
        }
        JSONObject json = new JSONObject();
        JSONArray order = new JSONArray();
        Iterator<String> it = PinnedAppsActivity.getPresetKeys().iterator();
        while (it.hasNext()) {
          order.put(it.next());
        }
        Unit unit = Unit.INSTANCE;
        JSONObject put = json.put(StringDecoder.decode(new byte[] {}, new byte[] {}), order);
        sharedPreferences
            .edit()
            .putString(StringDecoder.decode(new byte[] {}, new byte[] {}), put.toString())
            .putString(StringDecoder.decode(new byte[] {}, new byte[] {}),
                CollectionsKt.first(PinnedAppsActivity.getPresetKeys()))
            .apply();
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Counts chosen items without loading the activity, following the same precedence as
     * loadSelection: order array, then legacy switches, then presets.
     */
    public final int countSelected(Context context) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[] {}, new byte[] {}));
      Context applicationContext = context.getApplicationContext();
      String prefsName = StringDecoder.decode(new byte[] {}, new byte[] {});
      SharedPreferences prefs =
          applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
      Object result;
      try {
        String stored = prefs.getString(StringDecoder.decode(new byte[] {}, new byte[] {}), null);
        result =
            Result.success(new JSONObject(stored != null ? stored : ""));
      } catch (Throwable e) {
        result = Result.success(ResultKt.failure(e));
      }
      JSONArray itemsArray =
          ((JSONObject) (Result.isFailure(result) ? new JSONObject() : result))
              .optJSONArray(StringDecoder.decode(new byte[] {}, new byte[] {}));
      // Only known ids are counted, and the set collapses duplicates. Example: [x, x, unknown]
      // counts 1 when x is known.
      if (itemsArray != null) {
        Set<String> uniqueKeys = new LinkedHashSet<>();
        int count = itemsArray.length();
        for (int index = 0; index < count; index++) {
          String itemId = itemsArray.optString(index);
          if (PinnedAppsActivity.getItemsById().containsKey(itemId)) uniqueKeys.add(itemId);
        }
        return uniqueKeys.size();
      }
      // Fall back to the older store of per-item switches
      Object legacyResult;
      try {
        String stored = prefs.getString(StringDecoder.decode(new byte[] {}, new byte[] {}), null);
        legacyResult = Result.success(new JSONObject(stored != null ? stored : ""));
      } catch (Throwable e) {
        legacyResult = Result.success(ResultKt.failure(e));
      }
      JSONObject saved =
          (JSONObject)
              (Result.isFailure(legacyResult) ? new JSONObject() : legacyResult);
      // An empty or unreadable legacy object means the presets would be used, so their count is
      // returned.
      if (saved.length() == 0) return PinnedAppsActivity.getPresetKeys().size();
      // Counts distinct ids among catalogue items whose switch is true, the same items
      // loadSelection would migrate.
      return SequencesKt.count(
          SequencesKt.distinct(
              SequencesKt.map(
                  SequencesKt.filter(
                      CollectionsKt.asSequence(PinnedAppsActivity.getAllItems()),
                      item -> saved.optBoolean(item.getJsonKey(), false)),
                  ShortcutItem::getItemId)));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * One catalogue entry. jsonKey is the field name read from the legacy switch object, itemId is
   * the id stored in the order array and used as the row tag, and iconRes is used as the row
   * background.
   */
  static final class ShortcutItem {
    private final String jsonKey;
    private final String itemId;
    private final String title;
    private final String summary;
    private final int iconRes;
    private final boolean enabled;

    public ShortcutItem(String jsonKey, String itemId, String title, String summary, int iconRes, boolean enabled) {
      Intrinsics.checkNotNullParameter(jsonKey, StringDecoder.decode(new byte[] {}, new byte[] {}));
      Intrinsics.checkNotNullParameter(itemId, StringDecoder.decode(new byte[] {}, new byte[] {}));
      Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[] {}, new byte[] {}));
      Intrinsics.checkNotNullParameter(summary, StringDecoder.decode(new byte[] {}, new byte[] {}));
      this.jsonKey = jsonKey;
      this.itemId = itemId;
      this.title = title;
      this.summary = summary;
      this.iconRes = iconRes;
      this.enabled = enabled;
    }

    public final int getIconRes() { return iconRes; }
    public final String getItemId() { return itemId; }
    public final String getJsonKey() { return jsonKey; }
    public final String getSummary() { return summary; }
    public final String getTitle() { return title; }
  }
}
