// Stands for androidx.work.Configuration, Configuration.Provider and Configuration.Builder
// (Builder.get() is androidx.work.Logger.get()).
package work

typealias Configuration = androidx.work.Configuration

typealias ConfigurationProvider = androidx.work.Configuration.Provider

fun Configuration(builder: Builder): androidx.work.Configuration = builder.real.build()

class Builder {
    @JvmField
    val real = androidx.work.Configuration.Builder()

    var minimumLoggingLevel: Int = android.util.Log.INFO
        set(value) {
            field = value
            real.setMinimumLoggingLevel(value)
        }

    companion object {
        @JvmStatic
        fun get(): androidx.work.Logger = androidx.work.Logger.get()
    }
}
