package androidx.databinding;

/**
 * The app-level mapper the data-binding build step generates; DataBindingUtil creates it when it
 * is first used. It merges the app module's mapper, and through that mapper's dependencies the
 * base-adapters mapper and the other module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welvavik.pressure.bp.DataBinderMapperImpl());
  }
}
