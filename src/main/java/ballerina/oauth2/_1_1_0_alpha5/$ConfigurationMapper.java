/*
 * Gathers the configurable-variable keys of a fixed list of modules and passes them, with a TOML
 * file path, to the runtime launcher in a single call. $configureInit asks each listed module's
 * $ConfigurationMapper for its VariableKey array, in a set order that ends with this module. It
 * records only non-empty arrays, in a map keyed by that module's $moduleName. The filled map then
 * goes to LaunchUtils.initConfigurableVariables. This module's own $initAndPopulateConfigData runs
 * $_init.$currentModuleInit and contributes no keys.
 */
package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.launch.LaunchUtils;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class $ConfigurationMapper {

    /**
     * Private, so the class is used only through its static methods and never instantiated.
     */
    private $ConfigurationMapper() {
    }

    /**
     * Each lookup below is a direct call, so every module's $initAndPopulateConfigData runs even
     * when it yields no keys. The calls happen in statement order, finishing with this module's
     * own.
     */
    public static void $configureInit(Path tomlFilePath) {
        // Raw map from module name to VariableKey[]. A HashMap keeps no insertion order, so the
        // entries passed on do not follow the call order below. If two modules report the same
        // $moduleName, the later put replaces the earlier array.
        Map configVarMap = new HashMap<>();
        // Reused for every module's result; each assignment replaces the previous array, which by
        // then is either stored in the map or dropped.
        VariableKey[] moduleVarKeys;
        moduleVarKeys = ballerina.lang$0046annotations._1_0_0.$ConfigurationMapper.$initAndPopulateConfigData();
        // Empty arrays are skipped, so a module with no configurable variables never appears in
        // the map. For example, if only the ballerina.lang$0046int._1_1_0 mapper returned two
        // keys, the map would hold that single entry. Each mapper must return a non-null array,
        // since .length is read directly.
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.lang$0046annotations._1_0_0.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.jballerina$0046java._0_9_0.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.jballerina$0046java._0_9_0.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.lang$0046__internal._0_1_0.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.lang$0046__internal._0_1_0.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.lang$0046array._1_1_0.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.lang$0046array._1_1_0.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.lang$0046decimal._1_0_0.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.lang$0046decimal._1_0_0.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.lang$0046error._1_0_0.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.lang$0046error._1_0_0.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.lang$0046float._1_0_0.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.lang$0046float._1_0_0.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.lang$0046future._1_0_0.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.lang$0046future._1_0_0.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.lang$0046int._1_1_0.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.lang$0046int._1_1_0.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.lang$0046map._1_1_0.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.lang$0046map._1_1_0.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.lang$0046object._1_0_0.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.lang$0046object._1_0_0.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.lang$0046stream._0_4_0.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.lang$0046stream._0_4_0.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.lang$0046string._1_1_0.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.lang$0046string._1_1_0.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.lang$0046table._0_4_0.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.lang$0046table._0_4_0.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.lang$0046value._1_0_0.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.lang$0046value._1_0_0.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.lang$0046xml._0_8_0.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.lang$0046xml._0_8_0.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.lang$0046typedesc._1_0_0.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.lang$0046typedesc._1_0_0.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.lang$0046boolean._1_0_0.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.lang$0046boolean._1_0_0.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.lang$0046query._0_0_1.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.lang$0046query._0_0_1.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.lang$0046transaction._0_0_1.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.lang$0046transaction._0_0_1.$_init.$moduleName, moduleVarKeys);
        }
        // From here the list moves from the ballerina.lang$0046 modules to log, time, task, cache,
        // regex and crypto, each handled with the same fetch, test and store steps.
        moduleVarKeys = ballerina.log._1_1_0_alpha5.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.log._1_1_0_alpha5.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.time._2_0_0_alpha5.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.time._2_0_0_alpha5.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.task._2_0_0_alpha5.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.task._2_0_0_alpha5.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.cache._2_1_0_alpha5.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.cache._2_1_0_alpha5.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.regex._0_7_0_alpha5.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.regex._0_7_0_alpha5.$_init.$moduleName, moduleVarKeys);
        }
        moduleVarKeys = ballerina.crypto._1_1_0_alpha5.$ConfigurationMapper.$initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put(ballerina.crypto._1_1_0_alpha5.$_init.$moduleName, moduleVarKeys);
        }
        // This module's entry comes last. Its $initAndPopulateConfigData always returns a
        // zero-length array, so the check below never adds it.
        moduleVarKeys = $initAndPopulateConfigData();
        if (moduleVarKeys.length != 0) {
            configVarMap.put($_init.$moduleName, moduleVarKeys);
        }
        // Runs once, after every listed module has been asked, with the path exactly as given. The
        // map may be empty if no module reported keys.
        LaunchUtils.initConfigurableVariables(tomlFilePath, configVarMap);
    }

    /**
     * Calls $_init.$currentModuleInit first, then returns a new zero-length array, so this module
     * declares no configurable variables. Every call runs $currentModuleInit again.
     */
    public static VariableKey[] $initAndPopulateConfigData() {
        $_init.$currentModuleInit();
        return new VariableKey[]{};
    }
}
