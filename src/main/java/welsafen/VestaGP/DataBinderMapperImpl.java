/*
 * getDataBinderMappers gives the data-binding framework a one-element list holding the androidx
 * base-adapters mapper as this app's binding mappers.
 */
package welsafen.VestaGP;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinderMapper;

public class DataBinderMapperImpl extends BinderMapper {
    static {
        new SparseIntArray(0);
    }

    @Override
    public List getDataBinderMappers() {
        List result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
