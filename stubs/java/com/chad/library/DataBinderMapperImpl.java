package com.chad.library;

import androidx.databinding.DataBinderMapper;

/**
 * Stands in, with androidx.databinding's unserved runtime, for the mapper of the
 * BaseRecyclerViewAdapterHelper module, which the app's generated mappers name as a dependency
 * and the served AAR doesn't hold: that library has no binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
