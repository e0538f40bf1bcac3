package zentalio.consumer.common.bundle

import android.content.Intent
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import timber.log.Timber
import java.lang.reflect.Field

object ReflectionBundleSerializer {

    /**
     * Verifica si el Intent contiene información de clase serializada.
     */
    fun hasSerializedClass(intent: Intent?): Boolean {
        return intent?.extras != null && 
               intent.extras?.containsKey("__class") == true && 
               intent.extras?.getString("__class") != null
    }

    /**
     * Deserializa un objeto Parcelable desde un Intent usando reflection.
     * Intenta reconstruir el objeto usando su método CREATOR.
     */
    fun deserializeFromIntent(intent: Intent?): Parcelable? {
        if (intent?.extras == null) {
            Timber.d("Intent or extras are null")
            return null
        }

        val className = intent.extras?.getString("__class") ?: run {
            Timber.d("Class name not found in extras")
            return null
        }

        return try {
            // Obtener la clase del objeto sin inicializarla y comprobar que sea Parcelable
            val clazz = Class.forName(className, false, ReflectionBundleSerializer::class.java.classLoader)
            if (!Parcelable::class.java.isAssignableFrom(clazz)) {
                Timber.d("Class $className is not Parcelable")
                return null
            }

            // Obtener el CREATOR mediante reflexión
            val creatorField = clazz.getDeclaredField("CREATOR")
            creatorField.isAccessible = true
            val creator = creatorField.get(null)

            // Llamar al método createFromParcel del CREATOR
            val createFromParcelMethod = creator.javaClass.getDeclaredMethod("createFromParcel", Parcel::class.java)
            createFromParcelMethod.isAccessible = true

            // Crear un Parcel vacío para el método
            val parcel = Parcel.obtain()

            // Invocar el método createFromParcel
            val obj = try {
                createFromParcelMethod.invoke(creator, parcel) as Parcelable
            } finally {
                // Recyclar el Parcel
                parcel.recycle()
            }

            // Rellenar los campos del objeto con la información del Intent
            fillFieldsFromIntent(obj, intent, className)

            obj
        } catch (e: Exception) {
            Timber.e("Error deserializing: ${e.message}")
            e.printStackTrace()
            null
        }
    }

    /**
     * Deserializa un objeto Parcelable desde un Intent usando el constructor proporcionado y reflection
     * para establecer los campos.
     */
    fun deserializeWithFallback(intent: Intent?, constructor: () -> Parcelable): Parcelable? {
        if (intent?.extras == null) {
            Timber.d("Intent or extras are null")
            return constructor.invoke()
        }

        val className = intent.extras?.getString("__class") ?: run {
            Timber.d("Class name not found in extras")
            return constructor.invoke()
        }

        return try {
            // Crear una nueva instancia usando el constructor proporcionado
            val obj = constructor.invoke()

            // Rellenar los campos del objeto con la información del Intent
            fillFieldsFromIntent(obj, intent, className)

            obj
        } catch (e: Exception) {
            Timber.e("Error deserializing with constructor: ${e.message}")
            constructor.invoke()  // Devolver una instancia nueva como fallback
        }
    }

    /**
     * Rellena los campos de un objeto con la información del Intent.
     */
    fun fillFieldsFromIntent(obj: Parcelable, intent: Intent, className: String) {
        // Obtener todos los campos de la clase del objeto
        val fields = collectDeclaredFields(obj.javaClass)

        // Iterar sobre los campos y establecer sus valores desde el Intent
        for (field in fields) {
            field.isAccessible = true

            try {
                val fieldName = className + "_" + field.name
                if (intent.extras?.containsKey(fieldName) == true) {
                    val fieldType = field.type

                    when {
                        fieldType == String::class.java -> 
                            field.set(obj, intent.getStringExtra(fieldName))
                        fieldType == Int::class.java || fieldType == Int::class.javaObjectType -> 
                            field.set(obj, intent.getIntExtra(fieldName, 0))
                        fieldType == Long::class.java || fieldType == Long::class.javaObjectType -> 
                            field.set(obj, intent.getLongExtra(fieldName, 0L))
                        fieldType == Boolean::class.java || fieldType == Boolean::class.javaObjectType -> 
                            field.set(obj, intent.getBooleanExtra(fieldName, false))
                        fieldType == Float::class.java || fieldType == Float::class.javaObjectType -> 
                            field.set(obj, intent.getFloatExtra(fieldName, 0f))
                        fieldType == Double::class.java || fieldType == Double::class.javaObjectType -> 
                            field.set(obj, intent.getDoubleExtra(fieldName, 0.0))
                        fieldType.isEnum -> {
                            // Si es un enum, necesitamos recrearlo
                            val stringValue = intent.getStringExtra(fieldName)
                            val enumValue = if (stringValue != null) {
                                val valueOfMethod = fieldType.getDeclaredMethod("valueOf", String::class.java)
                                valueOfMethod.invoke(null, stringValue)
                            } else {
                                null
                            }
                            field.set(obj, enumValue)
                        }
                        Parcelable::class.java.isAssignableFrom(fieldType) -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // Usar la versión tipada para Android 13+
                                @Suppress("UNCHECKED_CAST")
                                val parcelableClass = fieldType as Class<Parcelable>
                                val parcelable = intent.getParcelableExtra(fieldName, parcelableClass)
                                field.set(obj, parcelable)
                            } else {
                                // Usar la versión deprecada para versiones anteriores
                                @Suppress("DEPRECATION")
                                val parcelable = intent.getParcelableExtra<Parcelable>(fieldName)
                                field.set(obj, parcelable)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e("Error filling field ${field.name}: ${e.message}")
            }
        }
    }

    fun collectDeclaredFields(clazz: Class<*>?): ArrayList<Field> {
        val fields = arrayListOf<Field>()
        var c = clazz
        while (c != null && c != Any::class.java) {
            fields.addAll(c.declaredFields)
            c = c.superclass
        }
        return fields
    }

    /**
     * Serializa un objeto Parcelable a un Intent utilizando reflection.
     */
    fun serializeToIntent(intent: Intent, obj: Parcelable) {
        val clazz = obj.javaClass
        val className = clazz.name

        // Guardar el nombre de la clase
        intent.putExtra("__class", className)

        // Obtener todos los campos de la clase
        val fields = collectDeclaredFields(clazz)

        // Iterar sobre los campos y guardar sus valores
        for (field in fields) {
            field.isAccessible = true

            try {
                val fieldName = field.name
                val fieldValue = field.get(obj)
                val key = className + "_" + fieldName

                // Verificar si el valor es nulo antes de procesarlo
                if (fieldValue == null) {
                    Timber.d("Field $fieldName is null, skipping")
                    continue
                }

                // Manejar diferentes tipos de campos
                when (fieldValue) {
                    is String -> intent.putExtra(key, fieldValue)
                    is Int -> intent.putExtra(key, fieldValue)
                    is Long -> intent.putExtra(key, fieldValue)
                    is Boolean -> intent.putExtra(key, fieldValue)
                    is Float -> intent.putExtra(key, fieldValue)
                    is Double -> intent.putExtra(key, fieldValue)
                    is Enum<*> -> intent.putExtra(key, fieldValue.name)
                    is Parcelable -> intent.putExtra(key, fieldValue)
                    else -> {
                        Timber.d("Unsupported field type: ${field.type.name} for field $fieldName")
                    }
                }
            } catch (e: Exception) {
                Timber.e("Error serializing field ${field.name}: ${e.message}")
            }
        }
    }
}
