/*
 * Routes the library's binding lookups to the app's own mapper, which is added once when this
 * object is built.
 */
package androidx.databinding;

/**
 * DataBindingUtil's static initializer does {@code new DataBinderMapperImpl()}; the data-binding
 * annotation processor normally generates this class. No such processor runs in this build, so it
 * is written by hand and hands on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.vellaria.speed.booster.DataBinderMapperImpl());
  }
}
