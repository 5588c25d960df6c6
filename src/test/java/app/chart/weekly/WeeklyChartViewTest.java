package app.chart.weekly;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import res.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeeklyChartViewTest {
    @Test
    public void dotsSitWhereTheMappersSayAndOnlyConsecutiveDaysAreFilled() throws Exception {
        WeeklyChartView chart = new WeeklyChartView(RuntimeEnvironment.getApplication(), null);
        // the entry's index and value keys are both hidden (""), so each entry's one number is its day and value
        JSONArray days = new JSONArray();
        for (int day : new int[]{2, 3, 5}) {
            days.put(new JSONObject().put("", day));
        }
        chart.setData(days);
        chart.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 480, 160);
        Bitmap bitmap = Bitmap.createBitmap(480, 160, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));

        Resources res = chart.getResources();
        XMapper x = new XMapper(res.getDimension(R.dimen.chart_start_x), 480 - res.getDimension(R.dimen.chart_end_inset));
        YMapper y = new YMapper(3f, res.getDimension(R.dimen.chart_top), res.getDimension(R.dimen.chart_bottom), 2f);
        for (int day : new int[]{2, 3, 5}) {
            WeeklyChartView.DataPoint point = new WeeklyChartView.DataPoint(day, day);
            assertEquals(Color.rgb(174, 143, 121), bitmap.getPixel(x.invoke(point).intValue(), y.invoke(point).intValue()));
        }
        int baseline = (int) res.getDimension(R.dimen.chart_fill_baseline_y) - 2;
        int between23 = (int) ((x.invoke(new WeeklyChartView.DataPoint(2, 0)) + x.invoke(new WeeklyChartView.DataPoint(3, 0))) / 2);
        assertEquals(Color.rgb(255, 244, 230), bitmap.getPixel(between23, baseline));
        assertEquals(0, bitmap.getPixel(x.invoke(new WeeklyChartView.DataPoint(4, 0)).intValue(), baseline));
    }
}
