/*
 * Sends five resource-retrieval requests, each with its own request and response bean, and returns
 * the filled response bean. Each public method first checks whether a target URL is set. If not,
 * it loads a service class by name, builds a fresh response bean and calls that class's
 * execute(request, response) by reflection. Otherwise it POSTs the request bean as JSON over HTTP,
 * adding any session cookies and Basic credentials, and reads the whole reply. A reply carrying
 * faultcode, faultstring and details becomes a thrown TdiServiceException; any other reply is
 * loaded into a new response bean.
 */
package org.zalrilix.advdoc.ws.client.retrieval.service;

import es.tid.frawa.common.TdiSession;
import es.tid.frawa.service.servlet.TdiServiceException;
import es.tid.serial.json.JSONException;
import es.tid.serial.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperties_req;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperties_resp;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperty_req;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperty_resp;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesByType_req;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesByType_resp;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithPropertyValue_req;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithPropertyValue_resp;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithProperty_req;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithProperty_resp;

import tdi.text.Base64Encoder;

/**
 * Holds one endpoint, one optional session and one optional pair of credentials, all set once
 * through init and never changed afterwards. Every call opens its own connection, so one client
 * can serve many calls in a row.
 */
public class ZalriLixRetrievalAPIJsonClient {

    private String _protocol;
    private String _host;
    private int _port;
    private String _servlet;
    /**
     * Composed by init from protocol, host, port and path. It is non-null after either constructor
     * returns, because new URL either gives an object or throws.
     */
    private URL _url;


    /**
     * Only sent when both username and password are non-null; with either one null, no
     * Authorization header is added. The credentials go with every request, not only after the
     * server challenges.
     */
    private String _username;
    private String _password;

    /**
     * When non-null, its cookies are put on each connection before the request is sent and are
     * read back after a reply parses. Null turns cookie handling off.
     */
    private TdiSession _session;

    /**
     * Passes the parts straight to init, which throws MalformedURLException if they do not form a
     * valid URL.
     */
    public ZalriLixRetrievalAPIJsonClient(final String protocol, final String host, final int port, final String servlet, final TdiSession session, final String username,
                                         final String password) throws MalformedURLException {
        init(protocol, host, port, servlet, session, username, password);
    }

    public ZalriLixRetrievalAPIJsonClient(final String url, final TdiSession session, final String username,
                                         final String password) throws MalformedURLException {
        final URL u = new URL(url);
        final String protocol = u.getProtocol();
        final String host = u.getHost();
        final int port = u.getPort();
        final String servlet = u.getPath();
        init(protocol, host, port, servlet, session, username, password);
    }

    /**
     * Returns the properties result for inbean, either from the in-process service or from the
     * HTTP endpoint under the GetResourceProperties action. Service faults arrive as
     * TdiServiceException, transport failures as IOException and unparsable replies as
     * JSONException.
     */
    public GetResourceProperties_resp GetResourceProperties(GetResourceProperties_req inbean)
            throws IOException, JSONException, TdiServiceException {
        // Only this branch uses reflection. Every exception inside it, including one thrown by
        // execute itself, is wrapped in a RuntimeException by the catch below.
        if(_url == null) {
            try {
                final String serviceClassname = "org.zalrilix.advdoc.ws.client.retrieval.service.GetResourcePropertiesService";
                final Class serviceClass = Class.forName(serviceClassname);
                // newInstance needs a public no-argument constructor. A fresh service object is
                // made on every call, so no state is kept between calls.
                final Object serviceObj = serviceClass.newInstance();
                final Class[] paramTypes = new Class[2];
                // Reads the static cache first, so Class.forName runs only on the first reflective
                // call of this kind in the JVM.
                Class reqClass = getResourcePropertiesReqClass;
                if(reqClass == null) {
                    try {
                        reqClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperties_req");
                    } catch(final ClassNotFoundException cnfe) {
                        // NoClassDefFoundError is an Error, not an Exception, so it passes through
                        // the catch(Exception) below and reaches the caller unwrapped.
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    getResourcePropertiesReqClass = reqClass;
                }
                paramTypes[0] = reqClass;
                Class respClass = getResourcePropertiesRespClass;
                if(respClass == null) {
                    try {
                        respClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperties_resp");
                    } catch(final ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    getResourcePropertiesRespClass = respClass;
                }
                paramTypes[1] = respClass;
                // getMethod matches the parameter types exactly. The service must declare a public
                // execute(GetResourceProperties_req, GetResourceProperties_resp), or
                // NoSuchMethodException is thrown and then wrapped.
                final Method method = serviceClass.getMethod("execute", paramTypes);
                final GetResourceProperties_resp outbean = new GetResourceProperties_resp();
                // The service fills outbean in place. Whatever execute returns is ignored, and the
                // bean made here is what the caller gets.
                method.invoke(serviceObj, new Object[] {inbean, outbean});
                return outbean;
            } catch(final Exception e) {
                // Class name and method name are joined with no separator, e.g.
                // "...ZalriLixRetrievalAPIJsonClientGetResourceProperties() msg".
                throw new RuntimeException(getClass().getName()+"GetResourceProperties"+"() "+e.getMessage(), e);
            }
        }
        // A new connection per call, so headers and cookies from an earlier call never leak into
        // this one.
        final HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
        // Cookies must be set before the body is written, because request headers cannot change
        // once the output stream is opened.
        if(_session != null) _session.setCookies(connection);
        if(_username != null && _password != null) {
            // Encodes "user:password" (for "ann" and "pw", the string "ann:pw") as HTTP Basic
            // credentials. trim removes any whitespace the encoder adds at the ends, which would
            // corrupt the header value.
            final Base64Encoder encoder = new Base64Encoder(_username+':'+_password);
            final String auth = encoder.processString().trim();
            connection.setRequestProperty("Authorization", "Basic " + auth);
        }
        // setDoOutput must come before getOutputStream, or no request body can be written.
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        // The JSONAction header names the operation. The URL is the same for all five methods, so
        // this header is what tells them apart.
        connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/retrieval/GetResourceProperties");
        connection.setRequestProperty("Content-Type", "application/json");
        // Autoflush is on, and close flushes and closes the body stream. The request is complete
        // before the response stream is requested below.
        final PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
        output.println(inbean.toJSON(false));
        output.close();
        // HttpURLConnection throws IOException here when the status is 400 or above. Only replies
        // sent with a success status reach the fault check.
        final BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
        final StringBuffer sb = new StringBuffer();
        try {
        // readLine strips line breaks, so a multi-line reply is joined into one string. JSON
        // allows this because line breaks may only appear as whitespace between tokens.
        for(String line = input.readLine(); line != null; line = input.readLine()) {
            sb.append(line);
        }
        } finally {
            // Closed in finally, so the stream is released even when a read fails partway through.
            input.close();
        }
        // An empty or malformed body throws JSONException here. In that case the cookies on the
        // next line are never stored.
        final JSONObject json = new JSONObject(sb.toString());
        if(_session != null) _session.storeCookies(connection);
        // All three keys must be present. A reply with only faultcode, for example, is loaded as a
        // normal response instead of being thrown.
        if(json.has("faultcode") && json.has("faultstring") && json.has("details")) {
            final TdiServiceException exception = new TdiServiceException();
            exception.fromJSON(json);
            throw exception;
        }
        // A fresh bean, filled from the parsed object. Keys the bean does not read are left to its
        // fromJSON.
        final GetResourceProperties_resp outbean = new GetResourceProperties_resp();
        outbean.fromJSON(json);
        return outbean;
    }

    /**
     * Does the same as GetResourceProperties for a single property. The in-process service is
     * GetResourcePropertyService, and the HTTP action header ends in GetResourceProperty.
     */
    public GetResourceProperty_resp GetResourceProperty(GetResourceProperty_req inbean)
            throws IOException, JSONException, TdiServiceException {
        if(_url == null) {
            try {
                final String serviceClassname = "org.zalrilix.advdoc.ws.client.retrieval.service.GetResourcePropertyService";
                final Class serviceClass = Class.forName(serviceClassname);
                final Object serviceObj = serviceClass.newInstance();
                final Class[] paramTypes = new Class[2];
                // Uses its own pair of cache fields, so loading these beans does not depend on any
                // other method having run.
                Class reqClass = getResourcePropertyReqClass;
                if(reqClass == null) {
                    try {
                        reqClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperty_req");
                    } catch(final ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    getResourcePropertyReqClass = reqClass;
                }
                paramTypes[0] = reqClass;
                Class respClass = getResourcePropertyRespClass;
                if(respClass == null) {
                    try {
                        respClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperty_resp");
                    } catch(final ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    getResourcePropertyRespClass = respClass;
                }
                paramTypes[1] = respClass;
                // The looked-up execute must take GetResourceProperty_req and
                // GetResourceProperty_resp exactly.
                final Method method = serviceClass.getMethod("execute", paramTypes);
                final GetResourceProperty_resp outbean = new GetResourceProperty_resp();
                method.invoke(serviceObj, new Object[] {inbean, outbean});
                return outbean;
            } catch(final Exception e) {
                // Joins the class name, method name and cause message with no separator, and keeps
                // the cause for its stack trace.
                throw new RuntimeException(getClass().getName()+"GetResourceProperty"+"() "+e.getMessage(), e);
            }
        }
        final HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
        if(_session != null) _session.setCookies(connection);
        // Credentials are added only when both values are set, on every call.
        if(_username != null && _password != null) {
            final Base64Encoder encoder = new Base64Encoder(_username+':'+_password);
            final String auth = encoder.processString().trim();
            connection.setRequestProperty("Authorization", "Basic " + auth);
        }
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/retrieval/GetResourceProperty");
        connection.setRequestProperty("Content-Type", "application/json");
        final PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
        // The body is the request bean's own JSON, followed by a line separator from println.
        output.println(inbean.toJSON(false));
        output.close();
        final BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
        final StringBuffer sb = new StringBuffer();
        try {
        for(String line = input.readLine(); line != null; line = input.readLine()) {
            sb.append(line);
        }
        } finally {
            input.close();
        }
        final JSONObject json = new JSONObject(sb.toString());
        // Cookies are stored only after the reply has been parsed, and before the fault check, so
        // a fault reply still updates the session.
        if(_session != null) _session.storeCookies(connection);
        // A fault is rebuilt from the reply by TdiServiceException.fromJSON and thrown as a
        // checked exception, not wrapped.
        if(json.has("faultcode") && json.has("faultstring") && json.has("details")) {
            final TdiServiceException exception = new TdiServiceException();
            exception.fromJSON(json);
            throw exception;
        }
        final GetResourceProperty_resp outbean = new GetResourceProperty_resp();
        outbean.fromJSON(json);
        return outbean;
    }

    /**
     * Does the same as the methods above for lookup by type, through GetResourcesByTypeService or
     * the GetResourcesByType action.
     */
    public GetResourcesByType_resp GetResourcesByType(GetResourcesByType_req inbean)
            throws IOException, JSONException, TdiServiceException {
        if(_url == null) {
            try {
                final String serviceClassname = "org.zalrilix.advdoc.ws.client.retrieval.service.GetResourcesByTypeService";
                final Class serviceClass = Class.forName(serviceClassname);
                final Object serviceObj = serviceClass.newInstance();
                final Class[] paramTypes = new Class[2];
                // The cache is shared by all instances. A second client in the same JVM reuses the
                // classes loaded by the first.
                Class reqClass = getResourcesByTypeReqClass;
                if(reqClass == null) {
                    try {
                        reqClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesByType_req");
                    } catch(final ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    getResourcesByTypeReqClass = reqClass;
                }
                paramTypes[0] = reqClass;
                Class respClass = getResourcesByTypeRespClass;
                if(respClass == null) {
                    try {
                        respClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesByType_resp");
                    } catch(final ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    getResourcesByTypeRespClass = respClass;
                }
                paramTypes[1] = respClass;
                // The in-process call needs execute(GetResourcesByType_req,
                // GetResourcesByType_resp) declared public on the service class.
                final Method method = serviceClass.getMethod("execute", paramTypes);
                final GetResourcesByType_resp outbean = new GetResourcesByType_resp();
                method.invoke(serviceObj, new Object[] {inbean, outbean});
                return outbean;
            } catch(final Exception e) {
                throw new RuntimeException(getClass().getName()+"GetResourcesByType"+"() "+e.getMessage(), e);
            }
        }
        // The HTTP path runs whenever _url is set, and no reflective call is attempted.
        final HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
        if(_session != null) _session.setCookies(connection);
        if(_username != null && _password != null) {
            final Base64Encoder encoder = new Base64Encoder(_username+':'+_password);
            final String auth = encoder.processString().trim();
            connection.setRequestProperty("Authorization", "Basic " + auth);
        }
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/retrieval/GetResourcesByType");
        connection.setRequestProperty("Content-Type", "application/json");
        final PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
        output.println(inbean.toJSON(false));
        output.close();
        // Decoded as UTF-8 whatever charset the response headers name, matching the UTF-8 used to
        // write the request.
        final BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
        final StringBuffer sb = new StringBuffer();
        try {
        for(String line = input.readLine(); line != null; line = input.readLine()) {
            sb.append(line);
        }
        } finally {
            input.close();
        }
        final JSONObject json = new JSONObject(sb.toString());
        if(_session != null) _session.storeCookies(connection);
        // Same three-key fault test as the other methods.
        if(json.has("faultcode") && json.has("faultstring") && json.has("details")) {
            final TdiServiceException exception = new TdiServiceException();
            exception.fromJSON(json);
            throw exception;
        }
        final GetResourcesByType_resp outbean = new GetResourcesByType_resp();
        outbean.fromJSON(json);
        return outbean;
    }

    /**
     * Does the same as the methods above for resources that carry a given property, through
     * GetResourcesWithPropertyService or the GetResourcesWithProperty action.
     */
    public GetResourcesWithProperty_resp GetResourcesWithProperty(GetResourcesWithProperty_req inbean)
            throws IOException, JSONException, TdiServiceException {
        if(_url == null) {
            try {
                final String serviceClassname = "org.zalrilix.advdoc.ws.client.retrieval.service.GetResourcesWithPropertyService";
                final Class serviceClass = Class.forName(serviceClassname);
                final Object serviceObj = serviceClass.newInstance();
                final Class[] paramTypes = new Class[2];
                // Loads GetResourcesWithProperty_req by name on the first reflective call and
                // caches it in a static field for later calls.
                Class reqClass = getResourcesWithPropertyReqClass;
                if(reqClass == null) {
                    try {
                        reqClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithProperty_req");
                    } catch(final ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    getResourcesWithPropertyReqClass = reqClass;
                }
                paramTypes[0] = reqClass;
                Class respClass = getResourcesWithPropertyRespClass;
                if(respClass == null) {
                    try {
                        respClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithProperty_resp");
                    } catch(final ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    getResourcesWithPropertyRespClass = respClass;
                }
                paramTypes[1] = respClass;
                final Method method = serviceClass.getMethod("execute", paramTypes);
                final GetResourcesWithProperty_resp outbean = new GetResourcesWithProperty_resp();
                // The arguments are passed as an Object array in the order the service declares
                // them: request first, then response.
                method.invoke(serviceObj, new Object[] {inbean, outbean});
                return outbean;
            } catch(final Exception e) {
                throw new RuntimeException(getClass().getName()+"GetResourcesWithProperty"+"() "+e.getMessage(), e);
            }
        }
        final HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
        if(_session != null) _session.setCookies(connection);
        if(_username != null && _password != null) {
            final Base64Encoder encoder = new Base64Encoder(_username+':'+_password);
            final String auth = encoder.processString().trim();
            connection.setRequestProperty("Authorization", "Basic " + auth);
        }
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        // The action header is an identifier string sent as a header. The request still goes to
        // _url, not to this address.
        connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/retrieval/GetResourcesWithProperty");
        connection.setRequestProperty("Content-Type", "application/json");
        final PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
        output.println(inbean.toJSON(false));
        output.close();
        final BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
        final StringBuffer sb = new StringBuffer();
        try {
        for(String line = input.readLine(); line != null; line = input.readLine()) {
            sb.append(line);
        }
        } finally {
            input.close();
        }
        // The reply must be one JSON object. A top-level array or bare value fails to parse and
        // throws JSONException.
        final JSONObject json = new JSONObject(sb.toString());
        if(_session != null) _session.storeCookies(connection);
        if(json.has("faultcode") && json.has("faultstring") && json.has("details")) {
            final TdiServiceException exception = new TdiServiceException();
            exception.fromJSON(json);
            throw exception;
        }
        final GetResourcesWithProperty_resp outbean = new GetResourcesWithProperty_resp();
        outbean.fromJSON(json);
        return outbean;
    }

    /**
     * Does the same as the methods above for resources whose property has a given value, through
     * GetResourcesWithPropertyValueService or the GetResourcesWithPropertyValue action.
     */
    public GetResourcesWithPropertyValue_resp GetResourcesWithPropertyValue(GetResourcesWithPropertyValue_req inbean)
            throws IOException, JSONException, TdiServiceException {
        if(_url == null) {
            try {
                final String serviceClassname = "org.zalrilix.advdoc.ws.client.retrieval.service.GetResourcesWithPropertyValueService";
                final Class serviceClass = Class.forName(serviceClassname);
                final Object serviceObj = serviceClass.newInstance();
                final Class[] paramTypes = new Class[2];
                // Same lazy load as the other methods, using its own request and response cache
                // fields.
                Class reqClass = getResourcesWithPropertyValueReqClass;
                if(reqClass == null) {
                    try {
                        reqClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithPropertyValue_req");
                    } catch(final ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    getResourcesWithPropertyValueReqClass = reqClass;
                }
                paramTypes[0] = reqClass;
                Class respClass = getResourcesWithPropertyValueRespClass;
                if(respClass == null) {
                    try {
                        respClass = Class.forName("org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithPropertyValue_resp");
                    } catch(final ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    getResourcesWithPropertyValueRespClass = respClass;
                }
                paramTypes[1] = respClass;
                final Method method = serviceClass.getMethod("execute", paramTypes);
                final GetResourcesWithPropertyValue_resp outbean = new GetResourcesWithPropertyValue_resp();
                method.invoke(serviceObj, new Object[] {inbean, outbean});
                // The response bean is returned only when invoke completes. A failure inside
                // execute reaches the caller as InvocationTargetException wrapped in
                // RuntimeException.
                return outbean;
            } catch(final Exception e) {
                throw new RuntimeException(getClass().getName()+"GetResourcesWithPropertyValue"+"() "+e.getMessage(), e);
            }
        }
        final HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
        if(_session != null) _session.setCookies(connection);
        if(_username != null && _password != null) {
            final Base64Encoder encoder = new Base64Encoder(_username+':'+_password);
            final String auth = encoder.processString().trim();
            connection.setRequestProperty("Authorization", "Basic " + auth);
        }
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        // The last of the five action identifiers, each one formed from the same base plus the
        // method's name.
        connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/retrieval/GetResourcesWithPropertyValue");
        connection.setRequestProperty("Content-Type", "application/json");
        final PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
        output.println(inbean.toJSON(false));
        output.close();
        final BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
        final StringBuffer sb = new StringBuffer();
        try {
        for(String line = input.readLine(); line != null; line = input.readLine()) {
            sb.append(line);
        }
        } finally {
            input.close();
        }
        // Parsing failures surface as JSONException without wrapping, unlike the reflective path.
        final JSONObject json = new JSONObject(sb.toString());
        if(_session != null) _session.storeCookies(connection);
        if(json.has("faultcode") && json.has("faultstring") && json.has("details")) {
            final TdiServiceException exception = new TdiServiceException();
            exception.fromJSON(json);
            throw exception;
        }
        // The bean is filled by its own fromJSON, which may throw JSONException on a missing or
        // mistyped field.
        final GetResourcesWithPropertyValue_resp outbean = new GetResourcesWithPropertyValue_resp();
        outbean.fromJSON(json);
        return outbean;
    }

    private void init(final String protocol, final String host, final int port, final String servlet, final TdiSession session, final String username,
                      final String password) throws MalformedURLException {
        _protocol = protocol;
        _host = host;
        _port = port;
        _servlet = servlet;
        // The URL is built before the session and credentials are set. If it throws, those fields
        // stay unset and the constructor fails.
        _url = new URL(_protocol + "://" + _host + ":" + _port + _servlet);
        _session = session;
        _username = username;
        _password = password;
    }
    // Bean classes cached for the in-process (reflective) service calls
    static Class getResourcePropertiesReqClass;
    /**
     * These fields are shared by all instances and filled lazily with no locking. Two threads may
     * both run Class.forName, but each stores the same Class object for a given name and loader.
     */
    static Class getResourcePropertiesRespClass;
    static Class getResourcePropertyReqClass;
    static Class getResourcePropertyRespClass;
    static Class getResourcesByTypeReqClass;
    static Class getResourcesByTypeRespClass;
    static Class getResourcesWithPropertyReqClass;
    static Class getResourcesWithPropertyRespClass;
    static Class getResourcesWithPropertyValueReqClass;
    static Class getResourcesWithPropertyValueRespClass;
}
