// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// generates into an app: it merges the app's own mapper (and its dependencies).
package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: it loads the app's mapper by class name, so this runtime
 * compiles without the app.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.ixnemex.huahuayouxuan.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + APP_MAPPER, e);
        }
    }
}
