/*
 * Builds a tree of the services entered while another service is being entered, and logs the tree
 * once the outermost service exits. enter and exit must be called in matched pairs, and a stack
 * tracks the services still open. Both methods act only when the analyst is enabled and the
 * environment reports tracing on.
 */
package com.telroren.oak.componentkit.service;

import java.util.ArrayList;
import java.util.Stack;

/**
 * <p>
 * 依赖关系分析者
 */

public class ServiceDependencyAnalyst {

    public static final String TAG = "ServiceDependencyAnalyst";

    private ServiceNode rootNode;

    private Stack<ServiceNode> nodeStack = new Stack<>();

    private int depth;

    private boolean enabled = false;

    private ServiceEnvironment env;

    public ServiceDependencyAnalyst() {
        this.env = ServiceGlobals.getInstance().getEnv();
    }

    public void enter(BaseService service) {

        if (!enabled || !env.isTraceEnabled() || service.getKey() == null) {
            return;
        }

        depth++;
        ServiceNode node = new ServiceNode(service.getKey().getSimpleName(), depth);

        if (depth == 1) {
            rootNode = node;
        }

        // The new node becomes a child of the service on top of the stack, unless that child list
        // already contains it.
        if (!nodeStack.isEmpty()) {
            try {
                ArrayList<ServiceNode> peek = nodeStack.peek().getDependencies();
                if (!peek.contains(node)) {
                    peek.add(node);
                }
            } catch (Exception ignored) {

            }
        }

        //push self
        nodeStack.push(node);
    }


    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void exit() {
        if (!enabled || !env.isTraceEnabled()) {
            return;
        }

        depth--;

        try {
            nodeStack.pop();

            //dependency flow finished
            if (depth == 0 && !rootNode.getDependencies().isEmpty()) {
                rootNode.dump(TAG);
                nodeStack.clear();
            }

        } catch (Exception ignored) {

        }
    }

}
