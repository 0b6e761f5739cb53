/*
 * Unit tests, run under Robolectric, for small helpers: a Parcel writer and reader keyed by field
 * ids, an integer animation property, an animator combiner, a focus touch listener, a drawable id
 * table, a view binding holder and a download callback. Each test builds its inputs directly and
 * checks the results through the helpers' public members. No server or activity is involved.
 */
package com.peltetia.blisslive;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.os.Parcel;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ml.ModelManager;
import com.peltetia.blisslive.ui.main.FocusTouchListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import app.animation.AnimatorUtils;
import app.animation.IntProperty;
import app.animation.ValueGetterProperty;
import app.binding.ListHeaderBinding;
import app.empty.EmptyViewBinding;
import app.login.MultiCallback;
import app.parcel.ParcelWriter;
import app.res.DrawableIds;
import app.toolbar.ToolbarBinding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Application context from Robolectric, used to build views, resolve resource entry names and
     * load drawables.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void parcelWriterRoundTrip() {
        // Writing and reading share one Parcel, which is rewound before reading and recycled at
        // the end.
        Parcel p = Parcel.obtain();
        ParcelWriter w = new ParcelWriter(p);
        w.writeInt(7, 1);
        w.writeBoolean(true, 2);
        w.writeString("s", 3);
        w.writeCharSequence("cs", 4);
        w.writeByteArray(new byte[] {1, 2}, 5);
        // A null array is written under id 6 so the read below can show that the stored null wins
        // over the non-null default passed to readByteArray.
        w.writeByteArray(null, 6);
        w.writeParcelable(new Point(3, 4), 10);
        // Id 11 holds a nested field. The sub writer is closed before the outer one, and the
        // reader gets it back through readField(11) followed by createSubParcel.
        w.setOutputField(11);
        ParcelWriter sub = w.createSubParcel();
        sub.writeString("inner", 1);
        sub.closeField();
        w.closeField();

        // Without rewinding, the reader would start past the end of the written data.
        p.setDataPosition(0);
        ParcelWriter r = new ParcelWriter(p);
        // The first argument of each read is a default. Every id read here was written, so the
        // written value comes back rather than the default.
        assertEquals(7, r.readInt(0, 1));
        assertTrue(r.readBoolean(false, 2));
        assertEquals("s", r.readString(null, 3));
        assertEquals("cs", r.readCharSequence(null, 4).toString());
        assertArrayEquals(new byte[] {1, 2}, r.readByteArray(null, 5));
        // Worked: the default is an empty array, yet the result is null, because id 6 was stored
        // as null.
        assertNull(r.readByteArray(new byte[0], 6));
        // a missing id is false; id 10 after 9 is still found
        assertFalse(r.readField(9));
        assertEquals(new Point(3, 4), r.readParcelable(null, 10));
        assertTrue(r.readField(11));
        assertEquals("inner", r.createSubParcel().readString(null, 1));
        // Id 12 was never written and comes after the last field, so the lookup reports false.
        assertFalse(r.readField(12));
        p.recycle();
    }

    @Test
    public void intPropertyAndGetter() {
        // Anonymous property over a one-element int array: setValue writes slot 0, and get goes
        // through getValue.
        IntProperty<int[]> prop = new IntProperty<int[]>() {
            @Override
            public void setValue(int value, Object object) {
                ((int[]) object)[0] = value;
            }

            @Override
            public Integer getValue(int[] object) {
                return object[0];
            }

            @Override
            public Object get(Object object) {
                return getValue((int[]) object);
            }
        };
        int[] target = {0};
        // A boxed 5 lands in slot 0, and ValueGetterProperty reads it back as 5.
        prop.set(target, 5);
        assertEquals(5, new ValueGetterProperty(prop).get(target));
        try {
            // A String value must raise ClassCastException before setValue runs, which the catch
            // block confirms by finding slot 0 still at 5.
            prop.set(target, "6");
            fail();
        } catch (ClassCastException expected) {
            assertEquals(5, target[0]);
        }
    }

    @Test
    public void animatorUtilsPlaysTogether() {
        View v = new View(context);
        ObjectAnimator a = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);
        ObjectAnimator b = ObjectAnimator.ofFloat(v, "scaleX", 0f, 1f);
        // playTogetherSafe must return null for two nulls and the lone animator itself when only
        // one is given. With two, it must return an AnimatorSet holding both that has not been
        // started.
        assertNull(AnimatorUtils.playTogetherSafe(null, null));
        assertSame(a, AnimatorUtils.playTogetherSafe(a, null));
        assertSame(b, AnimatorUtils.playTogetherSafe(null, b));
        AnimatorSet set = (AnimatorSet) AnimatorUtils.playTogetherSafe(a, b);
        assertTrue(set.getChildAnimations().contains(a) && set.getChildAnimations().contains(b));
        assertFalse(set.isStarted());
    }

    @Test
    public void focusTouchListenerModes() {
        View v = new View(context);
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        // A null event is passed, so none of these modes may read the event. Modes 0 and 2 consume
        // the touch and leave the view unfocused, while mode 1 leaves the touch unconsumed and the
        // view focused.
        assertTrue(new FocusTouchListener(0).onTouch(v, null));
        assertTrue(new FocusTouchListener(2).onTouch(v, null));
        assertFalse(v.hasFocus());
        assertFalse(new FocusTouchListener(1).onTouch(v, null));
        assertTrue(v.hasFocus());
    }

    @Test
    public void drawableIdsNameTheirDrawables() throws Exception {
        // getFields lists public fields only, and exactly 13 are required. Each must equal the
        // R.drawable constant of the same name, resolve to a resource entry with that name and
        // load as a drawable.
        Field[] fields = DrawableIds.class.getFields();
        assertEquals(13, fields.length);
        for (Field f : fields) {
            int id = f.getInt(null);
            assertEquals(f.getName(), R.drawable.class.getField(f.getName()).getInt(null), id);
            assertEquals(f.getName(), context.getResources().getResourceEntryName(id));
            assertNotNull(context.getDrawable(id));
        }
    }

    @Test
    public void bindingHoldsItsViews() {
        ToolbarBinding toolbar = new ToolbarBinding();
        EmptyViewBinding empty = new EmptyViewBinding(new LinearLayout(context));
        RecyclerView list = new RecyclerView(context);
        // The binding must keep the very toolbar, empty view and list it was given, checked by
        // identity.
        ListHeaderBinding b = new ListHeaderBinding(new LinearLayout(context), toolbar, empty, list);
        assertSame(toolbar, b.toolbar);
        assertSame(empty, b.emptyView);
        assertSame(list, b.recyclerView);
    }

    @Test
    public void modelFileHandedToTask() {
        ModelManager.a_2 task = new ModelManager.a_2();
        int[] ran = {0};
        // The lambda records 1 only if g and f are both non-null when it is invoked, and 2
        // otherwise. Together with the identity checks below, a final value of 1 requires both to
        // be assigned before it ran.
        task.h = () -> ran[0] = task.g != null && task.f != null ? 1 : 2;
        c5.b_2 model = new c5.b_2();
        File file = new File("model.rules");
        new MultiCallback(0, task, model).onDownloaded(file);
        assertSame(model, task.g);
        assertSame(file, task.f);
        assertEquals(1, ran[0]);
    }
}
