/*
 * Data-binding mapper whose a() lists two further mappers, the base adapters one and the image
 * picker library's, and whose d() maps a tag string to a layout id through
 * LayoutIdLookup.tagToLayoutId, giving 0 for null or unknown tags. b and c return null unless they
 * throw for a missing view tag.
 */
package dbl.play;

import android.util.SparseIntArray;
import android.view.View;

import e0.a_2;
import e0.e_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
    /**
     * SparseIntArray.get yields 0 for a missing key, so only ids mapped to a positive value demand
     * a view tag.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List a() {
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final e_2 b(View view, int i) {
        int internalId = layoutIds.get(i);
        if (internalId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final e_2 c(View[] viewArr, int i) {
        // An empty array returns before viewArr[0] is read.
        if (viewArr.length == 0) {
            return null;
        }
        int internalId = layoutIds.get(i);
        if (internalId > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int d(String str) {
        if (str == null) {
            return 0;
        }
        Integer num = (Integer) lookup.LayoutIdLookup.tagToLayoutId.get(str);
        return num != null ? num.intValue() : 0;
    }
}
