package app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.StandIn;
import app.about.AboutActivity;
import app.input.text.TextInputActivity;
import app.settings2.CacheSettingsFragment;
import app.state.StateStore;
import app.weather.WeatherDetailFragment;
import app.weather2.WeatherFragment;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import loading.LoadState;
import model.AppState;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import res.R;
import web.view.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    @Rule
    public final StandIn service = new StandIn();

    private ActivityController<AccountActivity> controller;
    private AccountActivity activity;

    private void writeCity() throws IOException {
        service.write("5", "now", "{\"temp\":\"12\",\"text\":\"Cloudy\",\"cloud\":\"60\"}");
        StringBuilder hourly = new StringBuilder("{\"hourly\":[");
        for (int i = 0; i < 24; i++) {
            hourly.append(i == 0 ? "" : ",").append("{\"time\":\"2026-12-18T").append(i < 10 ? "0" : "").append(i).append(":00\",\"temp\":\"").append(i).append("\"}");
        }
        service.write("5", "hourly", hourly.append("]}").toString());
        service.write("5", "daily", "{\"daily\":[{\"date\":\"2026-12-18\",\"tempMax\":\"14\",\"tempMin\":\"3\",\"sunrise\":\"08:01\",\"sunset\":\"16:05\"}]}");
    }

    private void launch() throws InterruptedException {
        controller = StandIn.launch();
        activity = controller.get();
    }

    private Fragment shownTab() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden() && String.valueOf(R.id.contentContainer).equals(fragment.getTag())) {
                return fragment;
            }
        }
        return null;
    }

    private void selectTab(int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        StandIn.settle();
    }

    @Test
    public void startLoadsTheCurrentCityKeepsAFreshLoadAndSwitchesTabs() throws Exception {
        writeCity();
        launch();

        AppState loaded = StateStore.INSTANCE.getCurrent();
        assertEquals(LoadState.LOADED, loaded.getLoadState());
        assertEquals("Coldharbour", loaded.getCity().getName());
        assertEquals(24, loaded.getItems().size());
        assertTrue(shownTab() instanceof WeatherDetailFragment);

        controller.pause().resume();
        assertSame(loaded, StateStore.INSTANCE.getCurrent());

        selectTab(R.id.tabSecond);
        assertTrue(shownTab() instanceof WeatherFragment);
        selectTab(R.id.tabFourth);
        assertTrue(shownTab() instanceof CacheSettingsFragment);
        selectTab(R.id.tabFirst);
        assertTrue(shownTab() instanceof WeatherDetailFragment);
        // the status tab's first row takes a hidden colour (StatusFragment.applyStatusStyle)
        assertThrows(StringIndexOutOfBoundsException.class, () -> selectTab(R.id.tabThird));
    }

    @Test
    public void aFailedLoadToastsOnAccountInfoAndLoadsAgain() throws Exception {
        service.stop();
        launch();
        assertEquals(LoadState.FAILED, StateStore.INSTANCE.getCurrent().getLoadState());

        // a refused connection can fail the new load before showAccountInfo returns, so the states are heard
        List<LoadState> heard = new ArrayList<>();
        StateStore.INSTANCE.addListener(state -> {
            heard.add(state.getLoadState());
            return Unit.INSTANCE;
        });
        activity.showAccountInfo(false);

        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(LoadState.LOADING, heard.get(1));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void accountInfoOfALoadedStateOpensTheDialogThatCloseDismisses() throws Exception {
        writeCity();
        launch();

        activity.showAccountInfo(true);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.closeButton).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingsButtonsStartTheirScreens() throws Exception {
        launch();
        selectTab(R.id.tabFourth);

        activity.findViewById(R.id.detailsButton).performClick();
        assertEquals(TextInputActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.settingsButton).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.cleanButton).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.clearButton).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsTheNewSize() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pages/page.bin");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        writeCity();
        launch();
        selectTab(R.id.tabFourth);
        StandIn.settle();
        TextView size = activity.findViewById(R.id.cacheSizeText);
        assertEquals("2.0 KB", size.getText().toString());

        AppState before = StateStore.INSTANCE.getCurrent();
        activity.findViewById(R.id.cacheInfoButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            StandIn.settle();
        }

        assertEquals("0 B", size.getText().toString());
        assertFalse(cached.getParentFile().exists());
        assertNotNull(ShadowToast.getLatestToast());
        assertNotSame(before, StateStore.INSTANCE.getCurrent());
    }
}
