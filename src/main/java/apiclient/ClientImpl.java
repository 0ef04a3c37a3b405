/*
 * An API client and its state: its clients by API, its owner, its lock and condition, and what a
 * new connecting state is made from.
 */
package apiclient;

import apis.ApiClient;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ClientImpl {
    public final Map<Object, ApiClient> clients = new HashMap<>();
    public final Owner owner = new Owner();
    public final Lock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public ClientState state;
    public Object settings;
    public Object options;
    public Object services;
    public Object builder;
    public Object environment;

    public static final class Owner {
        public Set<Object> requiredScopes = new HashSet<>();
    }
}
