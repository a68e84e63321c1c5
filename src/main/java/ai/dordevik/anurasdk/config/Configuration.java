/*
 * Holds two string-keyed parameter maps, startup and runtime, for one named configuration, and
 * reads them back as typed values. The constructor seeds both maps with the subclass defaults,
 * keyed by enum name. A subclass then calls createConfigJSONObject, which parses the given JSON or
 * the loadConfig result and narrows it to the object under getId(). It next calls initInternal,
 * which copies that object's values over the defaults. Typed getters turn the stored value into
 * text and parse it, and enum-keyed lookups fall back to the defaults when nothing is stored;
 * toJSONObject writes the maps back in the nested shape initInternal reads.
 */
package ai.dordevik.anurasdk.config;

import ai.dordevik.anurasdk.error.AnuraRuntimeError;
import ai.dordevik.anurasdk.utils.AnuLogUtil;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class Configuration<StartupEnumType extends Enum<StartupEnumType>, RuntimeEnumType extends Enum<RuntimeEnumType>> implements Cloneable {

    // Names of the nested objects holding startup and runtime values, used both when initInternal
    // reads them and when toJSONObject writes them.
    public static final String STARTUP_CONFIG_KEY = "startupConfig";
    public static final String RUNTIME_CONFIG_KEY = "runtimeConfig";

    // After createConfigJSONObject this is the object found under getId() when the input has one,
    // and it is what subclasses pass to initInternal.
    @NonNull
    protected JSONObject jsonConfig;

    // When true, createConfigJSONObject keeps the whole parsed object if it has no entry under
    // getId(), instead of replacing it with an empty one.
    protected boolean isLoadedFromDisk;

    // Keyed by enum name or raw string; the constructor creates synchronized maps but clone
    // creates plain HashMaps. Startup values are read back through a String cast, so only strings
    // should be stored here.
    public Map startupParameters;
    public Map runtimeParameters;

    // Delegates with no JSON; neither constructor uses the JSON argument itself, since subclasses
    // hand it to createConfigJSONObject.
    public Configuration(@NonNull Context androidContext){
        this(androidContext, null);
    }

    // Called from the constructor, so it runs before a subclass's own instance fields are
    // assigned; it is also called again on every enum lookup that finds a null value.
    public abstract Map<RuntimeEnumType, Object> getDefaultRuntimeConfig();

    public abstract Map<StartupEnumType, String> getDefaultStartupConfig();

    public abstract String getId();

    // Supplies the JSON text that createConfigJSONObject parses when no string is given; null or
    // empty text yields an empty configuration.
    public abstract String loadConfig();

    public abstract void saveConfig();

    // Case-insensitive: y, yes and true give true, while n, no and false give false; anything
    // else, including null, "1" or " true", gives null so callers can apply their own default.
    public static Boolean parseBoolean(String attribute){
        if (attribute == null) {
            return null;
        }

        if (attribute.equalsIgnoreCase("y") || attribute.equalsIgnoreCase("yes") || attribute.equalsIgnoreCase("true")) {
            return true;
        }

        if (attribute.equalsIgnoreCase("n") || attribute.equalsIgnoreCase("no") || attribute.equalsIgnoreCase("false")) {
            return false;
        }
        return null;
    }
    // Returns null with a warning for null, empty or non-integer text; e.g. "42" gives 42, while
    // "42.0" or "3000000000" fail parseInt and give null.
    public static Integer parseInteger(String attribute){
        if(attribute == null || attribute.isEmpty()){
            AnuLogUtil.w("Can not convert null to Integer");
            return null;
        }
        Integer result = null;

        try{
            result = Integer.parseInt(attribute);
        } catch (NumberFormatException ignored) {
            AnuLogUtil.w("Can not convert '"+attribute+"' to Integer");
        }

        return (result != null) ? result : null;
    }
    // Same rules as parseInteger but over the long range, so "3000000000" parses here.
    public static Long parseLong(String attribute){
        if(attribute == null || attribute.isEmpty()){
            AnuLogUtil.w("Configuration","Can not convert null to Long");
            return null;
        }
        Long result = null;

        try{
            result = Long.parseLong(attribute);
        } catch (NumberFormatException ignored) {
            AnuLogUtil.w("Configuration", "Can not convert '"+attribute+"' to Long");
        }

        return (result != null) ? result : null;
    }

    // Raw lookup with no default fallback, used by toJSONObject; unknown keys give null.
    public Object getRuntimeParameter(String key) {
        return runtimeParameters.get(key);
    }
    // Looks up by enum name and asks the subclass defaults when the stored value is missing or
    // null; a null key throws NullPointerException.
    public Object getRuntimeParameter(RuntimeEnumType key){
        Objects.requireNonNull(key);
        Object value = runtimeParameters.get(key.name());
        if (value == null) {
            return getDefaultRuntimeConfig().get(key);
        }
        return value;
    }

    // Missing or unparseable values give defaultIfNull; e.g. a stored "maybe" parses to null, so
    // the default is returned.
    public boolean getRuntimeParameterBoolean(RuntimeEnumType key, boolean defaultIfNull){
        Boolean value = getRuntimeParameterBooleanObject(key);
        if(value != null){
            return value;
        }
        return defaultIfNull;
    }

    // Missing or unparseable values count as false.
    public boolean getRuntimeParameterBoolean(RuntimeEnumType key) {
        Boolean value = getRuntimeParameterBooleanObject(key);
        return value != null && value;
    }

    @Nullable
    public Boolean getRuntimeParameterBooleanObject(RuntimeEnumType key){
        String attribute = getRuntimeParameterString(key);
        return parseBoolean(attribute);
    }

    @Nullable
    public Float getRuntimeParameterFloat(RuntimeEnumType key) {
        String attribute = getRuntimeParameterString(key);
        if(attribute == null || attribute.isEmpty()){
            AnuLogUtil.w("Can not convert null to Float");
            return null;
        }

        Float result = null;

        try{
            result = Float.parseFloat(attribute);
        } catch (NumberFormatException ignored) {
            AnuLogUtil.w( "Can not convert '"+attribute+"' to Float");
        }

        return (result != null) ? result : null;
    }

    public Float getRuntimeParameterFloat(RuntimeEnumType key, float defaultIfNull) {
        Float value = getRuntimeParameterFloat(key);
        return (value != null) ? value : defaultIfNull;
    }

    @Nullable
    public Integer getRuntimeParameterInt(RuntimeEnumType key){
        String attribute = getRuntimeParameterString(key);
        return parseInteger(attribute);
    }

    public Integer getRuntimeParameterInt(RuntimeEnumType key, Integer defaultIfNull){
        Integer value = getRuntimeParameterInt(key);
        return (value != null) ? value : defaultIfNull;
    }

    @Nullable
    public Long getRuntimeParameterLong(RuntimeEnumType key){
        String attribute = getRuntimeParameterString(key);
        return parseLong(attribute);
    }

    public Long getRuntimeParameterLong(RuntimeEnumType key, Long defaultIfNull){
        Long value = getRuntimeParameterLong(key) ;
        return (value != null) ? value : defaultIfNull;
    }

    @Nullable
    public String getRuntimeParameterString(RuntimeEnumType key) {
        String attribute = null;
        Object runtimeParameter = getRuntimeParameter(key);
        if (runtimeParameter != null) {
            try {
                attribute = runtimeParameter.toString();
            } catch (Exception e) {
                AnuLogUtil.w("Failed to convert runtimeParameter to string due to " + e);
            }
        }

        return attribute;
    }
    public String getRuntimeParameterString(RuntimeEnumType key, String defaultIfNull){
        String value = getRuntimeParameterString(key);
        return (value != null) ? value : defaultIfNull;
    }

    @Nullable
    public String getStartupParameter(@NonNull StartupEnumType key) {
        Objects.requireNonNull(key);
        String value = (String) startupParameters.get(key.name());
        if (value == null) {
            return getDefaultStartupConfig().get(key);
        }
        return value;
    }

    // Raw lookup without the default fallback, used by toJSONObject.
    public String getStartupParameter(@NonNull String key){
        Objects.requireNonNull(key);
        return (String) startupParameters.get(key);
    }

    public boolean getStartupParameterBoolean(@NonNull StartupEnumType key, boolean defaultIfNull){
        Boolean value =  getStartupParameterBooleanObject(key);
        if(value!=null){
            return value;
        }else{
            return defaultIfNull;
        }
    }

    public boolean getStartupParameterBoolean(@NonNull StartupEnumType key) {
        Boolean value = getStartupParameterBooleanObject(key);
        return value != null && value;
    }

    @Nullable
    public Boolean getStartupParameterBooleanObject(@NonNull StartupEnumType key){
        String attribute = getStartupParameter(key);
        return parseBoolean(attribute);
    }


    public Integer getStartupParameterInt(@NonNull StartupEnumType key, Integer defaultIfNull){
        Integer value = getStartupParameterInt(key);
        return (value != null) ? value : defaultIfNull;
    }

    public Integer getStartupParameterInt(@NonNull StartupEnumType key) {
        String attribute = getStartupParameter(key);
        return parseInteger(attribute);
    }

    public Long getStartupParameterLong(@NonNull StartupEnumType key, @NonNull Long defaultIfNull){
        Long value = getStartupParameterLong(key);
        return (value != null) ? value : defaultIfNull;
    }

    public Long getStartupParameterLong(@NonNull StartupEnumType key) {
        String attribute = getStartupParameter(key);
        return parseLong(attribute);
    }

    // Stores under the enum name so string-keyed and enum-keyed reads see the same entry; a later
    // value replaces the earlier one.
    public void setRuntimeParameter(@NonNull RuntimeEnumType key, @NonNull Object value) {
        Objects.requireNonNull(key);
        runtimeParameters.put(key.name(), value);
    }

    // Accepts any string, even one that matches no enum constant; such entries can only be read by
    // string lookup or through toJSONObject.
    public void setRuntimeParameter(String key, Object value) {
        Objects.requireNonNull(key);
        runtimeParameters.put(key, value);
    }

    // Builds {id: {startupConfig: {...}, runtimeConfig: {...}}}, the shape that
    // createConfigJSONObject narrows and initInternal reads. Any exception is swallowed, so a
    // failure can return an object without the id entry.
    public JSONObject toJSONObject() {
        JSONObject rootNode = new JSONObject();
        JSONObject configurationNode = new JSONObject();
        JSONObject startupConfigNode = new JSONObject();
        JSONObject runtimeConfigNode = new JSONObject();
        try {
            /* startupConfig   */
            synchronized (startupParameters) {
                // Iterating a synchronized map's key set needs the map's own lock, which the
                // enclosing block holds, so concurrent puts wait until the copy is done.
                for (String key : (Set<String>) startupParameters.keySet()) {
                    // org.json removes a key whose value is null, so null entries are left out of
                    // the output.
                    startupConfigNode.put(key, getStartupParameter(key));
                }
            }
            configurationNode.put(STARTUP_CONFIG_KEY, startupConfigNode);

            /* runtimeConfig */
            synchronized (runtimeParameters) {
                for(String key: (Set<String>) runtimeParameters.keySet()){
                    runtimeConfigNode.put(key, getRuntimeParameter(key));
                }
            }
            configurationNode.put(RUNTIME_CONFIG_KEY, runtimeConfigNode);

            // root node overall
            rootNode.put(getId(), configurationNode);
        } catch (Exception ignored) {
        }

        return rootNode;
    }

    public JSONObject getJsonConfiguration(){
        return jsonConfig;
    }

    // Returns the live map rather than a copy, so callers see later changes and their own changes
    // reach this configuration.
    public Map<String, Object> getRuntimeConfigs(){
        return runtimeParameters;
    }

    // Only seeds the defaults; the JSON argument is left for the subclass to pass to
    // createConfigJSONObject after this returns. Default keys become enum names, e.g. a MODE
    // constant is stored under "MODE".
    public Configuration(@NonNull Context androidContext, @Nullable String jsonConfig){
        final Map<StartupEnumType, String> defaultStartupConfigs = getDefaultStartupConfig();
        final Map<RuntimeEnumType, Object> defaultRuntimeConfigs = getDefaultRuntimeConfig();

        // Synchronized wrappers let toJSONObject lock each map while iterating it.
        startupParameters = Collections.synchronizedMap(new HashMap<>());
        runtimeParameters = Collections.synchronizedMap(new HashMap<>());

        if (defaultStartupConfigs != null) {
            for (StartupEnumType startupKeyEnum : defaultStartupConfigs.keySet()) {
                startupParameters.put(startupKeyEnum.name(), defaultStartupConfigs.get(startupKeyEnum));
            }
        }

        if (defaultRuntimeConfigs != null) {
            for (RuntimeEnumType startupKeyEnum : defaultRuntimeConfigs.keySet()) {
                runtimeParameters.put(startupKeyEnum.name(), defaultRuntimeConfigs.get(startupKeyEnum));
            }
        }
    }

    // A non-null argument takes priority over loadConfig, and malformed JSON is logged and
    // rethrown as AnuraRuntimeError. An entry under getId() then replaces the whole object, e.g.
    // {"DfxPipe":{...}} for id DfxPipe becomes the inner object. {"MODE":"streaming"}, which has
    // no id entry, becomes empty unless isLoadedFromDisk is set.
    public void createConfigJSONObject(@Nullable String jsonConfig) {
        try {
            if(jsonConfig!=null) {
                this.jsonConfig = new JSONObject(jsonConfig);
            }else {
                String loadedConfig = loadConfig();
                AnuLogUtil.d("Configuration", "---" + getId() + "--- loadedConfig=" + loadedConfig);
                if (loadedConfig == null || loadedConfig.isEmpty()) {
                    this.jsonConfig = new JSONObject();
                }else {
                    this.jsonConfig = new JSONObject(loadedConfig);
                }
            }
        } catch (JSONException e) {
            AnuLogUtil.e("Configuration", e);
            throw new AnuraRuntimeError(e.getMessage());
        }

        if (this.jsonConfig.has(getId())) {
            this.jsonConfig = this.jsonConfig.optJSONObject(getId());
        }else if(!isLoadedFromDisk){
            this.jsonConfig = new JSONObject();
        }
    }

    // Copies values as text via getString, so numbers and booleans are kept as strings for the
    // typed getters to parse later. File values overwrite the seeded defaults, and keys are not
    // checked against the enums.
    public void initInternal(@NonNull JSONObject jsonConfig){
        JSONObject startupConfigNode = jsonConfig.optJSONObject(STARTUP_CONFIG_KEY);
        JSONObject runtimeConfigNode = jsonConfig.optJSONObject(RUNTIME_CONFIG_KEY);
        // With a startupConfig node, only its keys become startup parameters. Without one, the
        // flat form below puts every top-level key into both maps, including the text of a
        // runtimeConfig node if one is present.
        if(startupConfigNode != null){
            Iterator<String> keys = startupConfigNode.keys();
            while(keys.hasNext()){
                String key = keys.next();
                try{
                    // A value that getString rejects is logged and skipped, so the seeded default
                    // for that key stays.
                    startupParameters.put(key, startupConfigNode.getString(key));
                }catch(JSONException e){
                    AnuLogUtil.w("Skipping start "+ key +" due to: \n"+ Log.getStackTraceString(e));
                }catch(IllegalArgumentException ignored){
                }
            }
        }else{
            // no startup config node: every top-level key goes to both startup and runtime parameters
            Iterator<String> keys = jsonConfig.keys();
            if(keys!=null) {
                AnuLogUtil.d("Configuration", "---" + getId() + "--- start put");
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        AnuLogUtil.d("Configuration", "      put key=" + key + ",value=" + jsonConfig.getString(key));
                        startupParameters.put(key, jsonConfig.getString(key));
                        runtimeParameters.put(key, jsonConfig.getString(key));
                    } catch (JSONException e) {
                        AnuLogUtil.w("Skipping start  " + key + " due to: \n" + Log.getStackTraceString(e));
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                AnuLogUtil.d("Configuration", "---" + getId() + "--- end put");
            }
        }
        // Applied after the startup branch, so runtimeConfig entries win over flat top-level keys
        // with the same name.
        if(runtimeConfigNode != null){
            Iterator<String> keys = runtimeConfigNode.keys();
            while(keys.hasNext()){
                String key = keys.next();
                try{
                    runtimeParameters.put(key, runtimeConfigNode.getString(key));
                }catch(JSONException e){
                    AnuLogUtil.w("Skipping runtime "+ key +" due to: \n"+ Log.getStackTraceString(e));
                }catch(IllegalArgumentException ignored){
                }
            }
        }
    }

    public boolean isLoadedFromDisk(){
        return isLoadedFromDisk;
    }

    public abstract StartupEnumType startupValueOf(String value);

    public abstract RuntimeEnumType runtimeValueOf(String value);

    // Turns any exception from runtimeValueOf into null; e.g. an Enum.valueOf lookup of an unknown
    // name throws IllegalArgumentException, which becomes null here.
    public RuntimeEnumType nullableRuntimeValueOf(String value) {
        try {
            return runtimeValueOf(value);
        } catch (Exception ex) {
            return null;
        }
    }

    public StartupEnumType nullableStartupValueOf(String value) {
        try {
            return startupValueOf(value);
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public Configuration clone() throws CloneNotSupportedException {
        Configuration copy = (Configuration) super.clone();
        copy.startupParameters = new HashMap();
        for(String key: (Set<String>)startupParameters.keySet()){
            copy.startupParameters.put(key, startupParameters.get(key));
        }
        copy.runtimeParameters = new HashMap();
        for(String key: (Set<String>)runtimeParameters.keySet()){
            copy.runtimeParameters.put(key, runtimeParameters.get(key));
        }

        return copy;
    }

    // Copies every runtime entry of the other configuration into this one, overwriting keys with
    // the same name and keeping keys the other lacks; startup parameters are left as they are.
    public void updateConfiguration(Configuration configuration) {
        Map<String, Object> configs = configuration.getRuntimeConfigs();
        for (Map.Entry config : configs.entrySet()) {
            if (configs.containsKey(config.getKey())) {
                setRuntimeParameter((String)config.getKey(), config.getValue());
            }
        }
    }
}
