package androidx.databinding;

// Written by the data binding compiler in an Android build: the mapper that DataBindingUtil loads.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new noo.bbsk.nnzz65.DataBinderMapperImpl());
    }
}
