package androidx.databinding;

/**
 * Stand-in for the class that the data-binding build step generates in every app, which DataBindingUtil loads by this
 * name: it merges the app's mapper with the mappers of the libraries it depends on. The app's own mapper
 * ({@code dbl.play.DataBinderMapperImpl}) holds no bindings and lists those libraries' mappers, so they are merged here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        for (Object mapper : new dbl.play.DataBinderMapperImpl().a()) {
            addMapper((DataBinderMapper) mapper);
        }
    }
}
