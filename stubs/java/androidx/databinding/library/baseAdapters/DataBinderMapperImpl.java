package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * Stands in for androidx.databinding's runtime (databinding-adapters), which no registry serves.
 * The mapper of the adapters library, which the app's generated mappers name as a dependency:
 * it has no binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
