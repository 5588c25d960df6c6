package ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import res.R;

@RunWith(RobolectricTestRunner.class)
public class ListItemBindingTest {
    @Test
    public void inflatesAndBindsItsLayout() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        ListItemBinding binding = ListItemBinding.inflate(LayoutInflater.from(context), parent, true);
        assertSame(binding.getRoot(), parent.getChildAt(0));
        assertEquals(R.id.container, binding.container.getId());
        assertEquals(R.id.icon, binding.icon.getId());
        assertEquals(R.id.title, binding.title.getId());
        assertEquals(R.id.subtitle, binding.subtitle.getId());
        assertEquals(R.id.description, binding.description.getId());
        assertEquals(R.id.footer, binding.footer.getId());
        assertEquals(R.id.action_icon, binding.actionIcon.getId());
        assertEquals(R.id.action_label, binding.actionLabel.getId());
    }
}
