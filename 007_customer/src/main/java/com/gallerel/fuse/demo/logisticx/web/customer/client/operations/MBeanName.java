/*
 * Serializable form of an MBean object name for GWT RPC. It keeps the domain, canonical name, key
 * properties and a tree path, and derives a type and short display name from them. The key
 * properties are looked up by exact key, with a capitalized fallback.
 */
package com.gallerel.fuse.demo.logisticx.web.customer.client.operations;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents the object name of an MBean
 */
public class MBeanName implements IsSerializable {
    private String domain;
    private String canonicalName;
    private Map keyPropertyList;
    private String[] treePath;

    /**
     * No-argument constructor used when GWT RPC rebuilds the object.
     */
    public MBeanName() {
    }

    public MBeanName(String domain, String canonicalName, String[] treePath, Map keyPropertyList) {
        this.domain = domain;
        this.canonicalName = canonicalName;
        this.treePath = treePath;
        // Copies the caller's map so later changes to it do not affect this name. A null map
        // throws NullPointerException here.
        this.keyPropertyList = new HashMap(keyPropertyList);
    }

    public String toString() {
        // Canonical name followed by the map's toString of the key properties.
        return canonicalName + keyPropertyList;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getCanonicalName() {
        return canonicalName;
    }

    public void setCanonicalName(String canonicalName) {
        this.canonicalName = canonicalName;
    }

    public Map getKeyPropertyList() {
        return keyPropertyList;
    }

    public void setKeyPropertyList(Map keyPropertyList) {
        // Unlike the constructor, stores the map reference without copying it.
        this.keyPropertyList = keyPropertyList;
    }

    public String getType() {
        // Tries the lowercase key first. If it is missing or only whitespace, it returns the
        // "Type" value, which may itself be null.
        String answer = getProperty("type");
        if (isBlank(answer)) {
            return getProperty("Type");
        }
        return answer;
    }

    /**
     * Returns the short name for this MBean
     */
    public String getName() {
        // Lookup order is: last tree path element, then "name", then "Name", then the canonical
        // name. For example, path {"broker","queue1"} gives "queue1", and an empty path falls
        // through to the properties. treePath must be non-null here.
        String[] path = getTreePath();
        int last = path.length - 1;
        if (last >= 0) {
            return path[last];
        }
        String answer = getProperty("name");
        if (isBlank(answer)) {
            answer = getProperty("Name");
            if (isBlank(answer)) {
                return getCanonicalName();
            }
        }
        return answer;
    }

    public String[] getTreePath() {
        return treePath;
    }

    public void setTreePath(String[] treePath) {
        this.treePath = treePath;
    }

    public static boolean isBlank(String text) {
        // True for null, the empty string, or whitespace only such as "  ".
        return text == null || text.trim().length() == 0;
    }

    public String getProperty(String name) {
        if (keyPropertyList != null) {
            // Assumes the values stored in the map are Strings, since the cast fails otherwise.
            return (String)keyPropertyList.get(name);
        }
        return null;
    }
}
