/*
 * Builds the merged mapper with a single child, the app's own mapper, added in the constructor
 * before any lookup.
 */
package androidx.databinding;

/**
 * Written by hand where the data-binding compiler would generate it: DataBindingUtil creates this
 * class, and it hands each layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new me.brirafen.x_player.DataBinderMapperImpl());
  }
}
