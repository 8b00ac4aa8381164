/*
 * Runs a listener that accepts only loopback connections. bind tries a comma-separated list of
 * ports until one opens, and start then accepts connections in a loop and hands each one to a
 * RequestHandler on the shared TaskExecutor pool. bind must succeed before start is called,
 * because start uses the socket that bind sets. start waits on each handler's Future, so requests
 * are served one at a time and the calling thread stays blocked until the loop ends.
 */
package com.microquation.linkedme.android.server;

import android.content.Context;
import android.text.TextUtils;

import com.microquation.linkedme.android.log.LinkLogger;

import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class LocalServer {
    private ServerSocket serverSocket;
    private Context context;
    private boolean running;

    public LocalServer(Context context) {
        this.context = context;
        this.running = false;
    }

    public void start() {
        LinkLogger.logInnerMessage("RStart");
        this.running = true;
        while (this.running) {
            try {
                Socket socket = serverSocket.accept();
                if (socket.isClosed()) {
                    continue;
                }
                LinkLogger.logInnerMessage("RComming");
                Future<?> submittedFuture = TaskExecutor.getInstance()
                        .submit(new RequestHandler(context, socket));
                try {
                    // Waiting here keeps at most one handler running at a time. Exceptions from
                    // the handler are only printed, and the loop goes on to the next connection.
                    submittedFuture.get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            } catch (SocketException e) {
                // A SocketException, such as the one accept throws when the server socket is
                // closed, is what ends the loop. Other IOExceptions are logged and accepting
                // continues.
                LinkLogger.logInnerMessage("RClosed ");
                this.running = false;
            } catch (IOException e) {
                LinkLogger.logInnerException(e);
            }
        }
    }

    public boolean bind(String ports) {
        if (TextUtils.isEmpty(ports)) {
            return false;
        }
        String[] p = TextUtils.split(ports, ",");
        if (p.length < 1) {
            return false;
        }
        for (int i = 0; i < p.length; i++) {
            try {
                // A backlog of 0 makes ServerSocket use its default queue length. The socket is
                // bound to the loopback address only.
                serverSocket = new ServerSocket(Integer.valueOf(p[i]), 0, InetAddress.getLoopbackAddress());
            } catch (BindException e) {
                LinkLogger.logInnerException(e);
            } catch (Exception e) {
                LinkLogger.logInnerException(e);
                return false;
            }
            if (serverSocket != null) {
                break;
            }
        }
        return serverSocket != null;
    }
}
