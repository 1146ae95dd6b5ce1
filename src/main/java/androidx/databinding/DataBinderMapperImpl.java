package androidx.databinding;

/**
 * The data-binding runtime looks for this class by name; it hands on to the app's own mapper.
 * The data-binding compiler would write it, and this build has none.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.ignacio.learntheanimals.DataBinderMapperImpl());
    }
}
