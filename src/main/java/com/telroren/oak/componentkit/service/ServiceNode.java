/*
 * Holds one node of a service dependency tree and prints it through the log's assert channel.
 * dumpNode logs "depth:name" and recurses into each dependency, adding four spaces in front of the
 * prefix. For example, root A at depth 0 with child B at depth 1 prints "┗━━0:A" and then "
 * ┗━━1:B".
 */
package com.telroren.oak.componentkit.service;

import java.util.ArrayList;

public class ServiceNode {

    private String serviceName = "";
    /**
     * setDependencies stores the given list itself, so later changes by the caller show up in
     * dumps.
     */
    private ArrayList<ServiceNode> dependencies = new ArrayList<>();
    private int depth;
    private static final String PREFIX = "┗━━";

    public ServiceNode(String serviceName, int depth) {
        this.serviceName = serviceName;
        this.depth = depth;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int dep) {
        depth = dep;
    }

    public void dumpNode(String tag, String indentation) {
        ServiceGlobals.getInstance().getLogApi().logAssert(tag, indentation + depth + ":" + serviceName);
        for (int i = 0; i < dependencies.size(); i++) {
            ServiceNode node = dependencies.get(i);
            node.dumpNode(tag, "    " + indentation);
        }
    }

    public void setDependencies(ArrayList<ServiceNode> serviceDependencyList) {
        dependencies = serviceDependencyList;
    }

    public void setServiceName(String name) {
        serviceName = name;
    }

    public ArrayList<ServiceNode> getDependencies() {
        return dependencies;
    }

    public void dump(String tag) {
        dumpNode(tag, PREFIX);
    }

    public String getServiceName() {
        return serviceName;
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a ServiceNode.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ServiceNode that = (ServiceNode) object;
        // Dependencies are ignored: nodes match on name and depth alone. A null name passed to the
        // constructor makes this throw.
        return serviceName.equals(that.serviceName) && depth == that.depth;
    }

    @Override
    public int hashCode() {
        // Adds up the name's char values and then the depth, so equal nodes hash alike. Example:
        // "ab" at depth 1 gives 97+98+1 = 196.
        int result = 0;
        for (int i = 0; i < serviceName.length(); i++) {
            result = result + serviceName.charAt(i);
        }
        return result + depth;
    }
}
