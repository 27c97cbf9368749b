/*
 * Sends feed-editing operations as JSON over HTTP POST and turns each reply into a typed response
 * bean, or runs the same operation inside this JVM through reflection when no URL is set. Both
 * constructors end in init, which sets up the one endpoint URL, the optional session and the
 * optional credentials that every operation method reads. Each operation method takes the same
 * path: open a connection, attach session cookies and Basic credentials, write the request bean's
 * JSON, read the whole reply, store the reply cookies back into the session, then either throw a
 * TdiServiceException built from a fault object or fill a new response bean. The static Class
 * fields at the end cache bean classes for the reflective path and are shared by all instances.
 */
package org.zalrilix.advdoc.ws.client.feed.service;

import es.tid.frawa.common.TdiSession;
import es.tid.frawa.service.servlet.TdiServiceException;
import es.tid.serial.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Instances keep no per-call state in fields, because each call opens its own connection. The only
 * state shared between calls is the session object and the static class caches.
 */
public class ZalriLixFeedAPIJsonClient {
  
  //PRIVATE
  private String         _protocol;
  /**
   * This field, _protocol, _port and _servlet are read only by init to build _url; no operation
   * method reads them afterwards.
   */
  private String         _host;
  private int            _port;
  private String         _servlet;
  /**
   * Decides each operation's path: when it is non-null the call goes over HTTP, and when it is
   * null the call runs through a local service class. init always assigns it from new URL, which
   * either returns an object or throws, so an instance built by either constructor has it set.
   */
  private URL            _url;
  /**
   * Used together with _password, and only when both are non-null; if just one of them is set, no
   * Authorization header is sent.
   */
  private String         _username;
  private String         _password;
  /**
   * Optional cookie holder. When it is non-null, its cookies go out with each request and the
   * reply's cookies are written back after the body has been read, so successive calls through one
   * instance share the same session.
   */
  private TdiSession     _session;
  
  //CONSTRUCTORS
  public ZalriLixFeedAPIJsonClient(String protocol,
                        String host, 
                        int port, 
                        String servlet,
                        TdiSession session,
                        String username,
                        String password) throws MalformedURLException {
    init(protocol, host, port, servlet, session, username, password);
  }
  
  public ZalriLixFeedAPIJsonClient(String url,
                        TdiSession session,
                        String username,
                        String password) throws MalformedURLException {
    // Splits a full URL string into the parts that init expects, so both constructors finish in
    // the same state. A string that the URL class can't parse throws MalformedURLException here,
    // before any field is assigned.
    URL u = new URL(url);
    String protocol = u.getProtocol();
    String host = u.getHost();
    int port = u.getPort();
    // getPath leaves out the query, the fragment and any user info, so for a string ending in
    // /feed?x=1 only /feed reaches _url.
    String servlet = u.getPath();
    init(protocol, host, port, servlet, session, username, password);
  }
  
  //PUBLIC functions
  public org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperties_resp AddLiteralProperties (org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperties_req inbean) throws java.io.IOException, es.tid.serial.json.JSONException, es.tid.frawa.service.servlet.TdiServiceException {
    if(_url!=null) {
      // openConnection only prepares the connection without contacting the server, which is why
      // cookies and headers can still be set on it below.
      HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
      // Cookies are attached first, because request headers can no longer be changed once the
      // connection has connected.
      if(_session!=null) _session.setCookies(connection);
      // Both credentials are required. The pair is joined as username:password, Base64-encoded,
      // trimmed of any surrounding whitespace and sent as a Basic Authorization header.
      if(_username!=null && _password!=null) {
        tdi.text.Base64Encoder encoder = new tdi.text.Base64Encoder(_username +
  ':' + _password);
        String auth = encoder.processString().trim();
        connection.setRequestProperty  ("Authorization","Basic " + auth );
      }
        // All of these settings must come before getOutputStream, which opens the connection;
        // after that, changing the method or a request header is rejected with an exception.
        connection.setDoOutput(true);
  		connection.setRequestMethod("POST");
        // Every operation posts to the same _url, so this header is what tells the operations
        // apart; the path it carries is the only difference between the methods' requests.
        connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/feed/AddLiteralProperties");
        connection.setRequestProperty("Content-Type", "application/json");
  		// Autoflush writer over the request body. It encodes as UTF-8.
  		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
  		// The request bean serialises itself, and this class adds nothing to or around that JSON
  		// text.
  		String requestString = inbean.toJSON(false);
  	
  		// println adds a line separator after the JSON, and close flushes the writer and ends the
  		// body. The body has to be complete before getInputStream is asked for the reply.
  		output.println(requestString);
  		output.close();
  		// getInputStream waits for the reply and throws IOException when the HTTP status is 400 or
  		// above. Such replies therefore never reach the parsing and fault check below.
  		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
  		String responseString;
        StringBuffer sb = new StringBuffer();
        try {
        // readLine drops line terminators and the loop joins the lines with nothing between them.
        // A reply sent as {"a": on one line and 1} on the next becomes {"a":1}, which parses the
        // same because JSON needs no line breaks between tokens.
        responseString = input.readLine();
        while(responseString != null) {
  			sb.append(responseString);
          responseString = input.readLine();
  		}
  		} finally {
  		  // Closed in finally so that the reply stream is released even if reading fails partway
  		  // through.
  		  input.close();
  		}
  		// The whole reply is treated as one JSON object. Parsing happens only after the stream has
  		// been fully read and closed.
  		JSONObject json = new JSONObject(sb.toString());
  		
      // Reply cookies are saved only when reading and parsing succeeded, because any failure above
      // throws before this point and leaves the session's earlier cookies in place. This step
      // comes before the fault check, so a fault reply still updates the session.
      if(_session!=null) {
        _session.storeCookies(connection);
      }
      
      // A reply counts as a fault only when it has all three keys. An object with faultcode and
      // faultstring but no details is not treated as a fault and goes to the response bean
      // instead.
      if(json.has("faultcode") && json.has("faultstring") && json.has("details")) {
        // The exception fills its own fields from the fault object and is thrown in place of a
        // response.
        TdiServiceException exception = new TdiServiceException();
        exception.fromJSON(json);
        throw exception;
      }
      
        // A new bean is filled from the parsed object; the bean class decides which keys it reads
        // and what it does with any others.
        org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperties_resp outbean;
        outbean = new org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperties_resp();
        outbean.fromJSON(json);
        return outbean;
    } else {
      // Without a URL, the operation runs in this JVM. A service class named after the operation
      // is loaded and instantiated, and its execute method gets the request bean plus an empty
      // response bean for it to fill.
      try {
        Class serviceClass;
        String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.AddLiteralPropertiesService";
        // The service class is looked up again on every call, unlike the cached bean classes
        // below. If it is missing, the ClassNotFoundException is caught and wrapped by the catch
        // at the end.
        serviceClass = Class.forName(serviceClassname);
        // newInstance needs an accessible no-argument constructor. A new service object is made
        // for each call, so the service's own fields carry nothing from one call to the next.
        Object serviceObj = serviceClass.newInstance();
        // Parameter types for getMethod, which matches declared types exactly: execute must take
        // the request bean class first and the response bean class second.
        Class[] cs = new Class[2];
        
  // Each bean class is looked up once and then kept in a static field shared by all instances. Two
  // threads making a first call at the same time may both look it up, and both then write the same
  // Class object.
  Class addLiteralPropertiesReqClass = ZalriLixFeedAPIJsonClient.addLiteralPropertiesReqClass;
  if(addLiteralPropertiesReqClass==null)
    try {      addLiteralPropertiesReqClass = Class.forName("org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperties_req");
      ZalriLixFeedAPIJsonClient.addLiteralPropertiesReqClass = addLiteralPropertiesReqClass;
    } catch(java.lang.ClassNotFoundException e) {
      // NoClassDefFoundError is an Error, not an Exception, so it passes by the catch(Exception)
      // below and reaches the caller unwrapped.
      throw new NoClassDefFoundError(e.getMessage());
    }

  cs[0] = addLiteralPropertiesReqClass;
  Class addLiteralPropertiesRespClass = ZalriLixFeedAPIJsonClient.addLiteralPropertiesRespClass;
  if(addLiteralPropertiesRespClass==null)
    try {
      addLiteralPropertiesRespClass = Class.forName("org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperties_resp");
      ZalriLixFeedAPIJsonClient.addLiteralPropertiesRespClass = addLiteralPropertiesRespClass;
    } catch(java.lang.ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    cs[1] = addLiteralPropertiesRespClass;

        // getMethod finds only public methods, including inherited ones, and only with exactly the
        // parameter list (request class, response class).
        java.lang.reflect.Method method = serviceClass.getMethod("execute", cs);
        // The response bean is created here rather than by the service, and execute's return value
        // is ignored.
        Object[] o = {inbean, new org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperties_resp()};
        method.invoke(serviceObj, o);
        // o[1] still refers to the bean created above, because invoke passes execute the array's
        // elements and not the array itself. The caller therefore gets whatever execute wrote into
        // that bean.
        return (org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperties_resp)(o[1]);
      } catch(Exception e) {
        // Every exception caught here becomes a RuntimeException. That includes one thrown inside
        // execute, which reflection delivers as InvocationTargetException, so a
        // TdiServiceException from the service does not reach the caller as such. The class and
        // method names are joined without a separator, e.g.
        // "org.zalrilix.advdoc.ws.client.feed.service.ZalriLixFeedAPIJsonClientAddLiteralProperties()
        // " followed by the cause's message.
        throw new RuntimeException(this.getClass().getName() + "AddLiteralProperties" + "() " + e.getMessage(), e);
      }
    }
  }
  /**
   * Performs the AddLiteralProperty operation with the same steps as AddLiteralProperties. Only
   * the operation name in the JSONAction header, the bean pair and the local service class differ.
   */
  public org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperty_resp AddLiteralProperty (org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperty_req inbean) throws java.io.IOException, es.tid.serial.json.JSONException, es.tid.frawa.service.servlet.TdiServiceException {
    if(_url!=null) {
      HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
      if(_session!=null) _session.setCookies(connection);
      if(_username!=null && _password!=null) {
        tdi.text.Base64Encoder encoder = new tdi.text.Base64Encoder(_username +
  ':' + _password);
        // For username u and password p, the encoder receives u:p. The result is trimmed before
        // use, so leading or trailing whitespace in the encoder's output never reaches the header.
        String auth = encoder.processString().trim();
        connection.setRequestProperty  ("Authorization","Basic " + auth );
      }
        connection.setDoOutput(true);
  		connection.setRequestMethod("POST");
        // Same endpoint as every other operation; this value is the only thing in the request
        // headers that selects AddLiteralProperty.
        connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/feed/AddLiteralProperty");
        connection.setRequestProperty("Content-Type", "application/json");
  		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
  		String requestString = inbean.toJSON(false);
  	
  		output.println(requestString);
  		output.close();
  		// The reply is always decoded as UTF-8, whatever charset the server may state in its
  		// Content-Type.
  		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
  		String responseString;
        StringBuffer sb = new StringBuffer();
        try {
        responseString = input.readLine();
        while(responseString != null) {
  			sb.append(responseString);
          responseString = input.readLine();
  		}
  		} finally {
  		  input.close();
  		}
  		// Parsing needs the reply to be a single JSON object.
  		JSONObject json = new JSONObject(sb.toString());
  		
      if(_session!=null) {
        _session.storeCookies(connection);
      }
      
      // A fault is recognised by its keys alone; the HTTP status plays no part, because a status
      // of 400 or above has already thrown at getInputStream.
      if(json.has("faultcode") && json.has("faultstring") && json.has("details")) {
        TdiServiceException exception = new TdiServiceException();
        exception.fromJSON(json);
        throw exception;
      }
      
        org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperty_resp outbean;
        outbean = new org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperty_resp();
        outbean.fromJSON(json);
        return outbean;
    } else {
      try {
        Class serviceClass;
        String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.AddLiteralPropertyService";
        // The service class has to be on this JVM's class path under this exact name, or the call
        // fails with a RuntimeException.
        serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        Class[] cs = new Class[2];
        
  Class addLiteralPropertyReqClass = ZalriLixFeedAPIJsonClient.addLiteralPropertyReqClass;
  if(addLiteralPropertyReqClass==null)
    try {      addLiteralPropertyReqClass = Class.forName("org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperty_req");
      ZalriLixFeedAPIJsonClient.addLiteralPropertyReqClass = addLiteralPropertyReqClass;
    } catch(java.lang.ClassNotFoundException e) {
      // Rethrown as an Error, so a missing bean class escapes the surrounding catch instead of
      // being wrapped.
      throw new NoClassDefFoundError(e.getMessage());
    }

  cs[0] = addLiteralPropertyReqClass;
  Class addLiteralPropertyRespClass = ZalriLixFeedAPIJsonClient.addLiteralPropertyRespClass;
  if(addLiteralPropertyRespClass==null)
    try {
      addLiteralPropertyRespClass = Class.forName("org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperty_resp");
      ZalriLixFeedAPIJsonClient.addLiteralPropertyRespClass = addLiteralPropertyRespClass;
    } catch(java.lang.ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    cs[1] = addLiteralPropertyRespClass;

        // If the service class has no public execute with exactly these two parameter types,
        // getMethod throws NoSuchMethodException, which the catch below wraps.
        java.lang.reflect.Method method = serviceClass.getMethod("execute", cs);
        Object[] o = {inbean, new org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperty_resp()};
        method.invoke(serviceObj, o);
        return (org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperty_resp)(o[1]);
      } catch(Exception e) {
        // getClass().getName() reports the runtime class, so a subclass's name appears in this
        // message instead of this class's name.
        throw new RuntimeException(this.getClass().getName() + "AddLiteralProperty" + "() " + e.getMessage(), e);
      }
    }
  }
  /**
   * Performs the AddObjectProperties operation. It follows the same HTTP and local paths as the
   * other operations, with its own bean pair and service class.
   */
  public org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperties_resp AddObjectProperties (org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperties_req inbean) throws java.io.IOException, es.tid.serial.json.JSONException, es.tid.frawa.service.servlet.TdiServiceException {
    if(_url!=null) {
      HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
      if(_session!=null) _session.setCookies(connection);
      if(_username!=null && _password!=null) {
        tdi.text.Base64Encoder encoder = new tdi.text.Base64Encoder(_username +
  ':' + _password);
        String auth = encoder.processString().trim();
        connection.setRequestProperty  ("Authorization","Basic " + auth );
      }
        // setDoOutput must come before getOutputStream; without it, that call throws
        // ProtocolException instead of returning a stream.
        connection.setDoOutput(true);
  		connection.setRequestMethod("POST");
        connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/feed/AddObjectProperties");
        connection.setRequestProperty("Content-Type", "application/json");
  		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
  		String requestString = inbean.toJSON(false);
  	
  		output.println(requestString);
  		output.close();
  		// Reading the reply starts only after the request writer above has been closed, so the
  		// server sees the complete body first.
  		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
  		String responseString;
        StringBuffer sb = new StringBuffer();
        try {
        responseString = input.readLine();
        while(responseString != null) {
  			sb.append(responseString);
          responseString = input.readLine();
  		}
  		} finally {
  		  input.close();
  		}
  		// A body that is empty or not a single JSON object fails here, before cookies are stored
  		// and before any fault check.
  		JSONObject json = new JSONObject(sb.toString());
  		
      if(_session!=null) {
        _session.storeCookies(connection);
      }
      
      // Only the presence of these keys is checked; their values are interpreted by
      // TdiServiceException.fromJSON.
      if(json.has("faultcode") && json.has("faultstring") && json.has("details")) {
        TdiServiceException exception = new TdiServiceException();
        exception.fromJSON(json);
        throw exception;
      }
      
        org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperties_resp outbean;
        outbean = new org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperties_resp();
        outbean.fromJSON(json);
        return outbean;
    } else {
      try {
        Class serviceClass;
        String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.AddObjectPropertiesService";
        // This lookup depends on the thread's current class loading context through Class.forName,
        // just like the bean lookups below.
        serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        Class[] cs = new Class[2];
        
  Class addObjectPropertiesReqClass = ZalriLixFeedAPIJsonClient.addObjectPropertiesReqClass;
  if(addObjectPropertiesReqClass==null)
    try {      addObjectPropertiesReqClass = Class.forName("org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperties_req");
      ZalriLixFeedAPIJsonClient.addObjectPropertiesReqClass = addObjectPropertiesReqClass;
    } catch(java.lang.ClassNotFoundException e) {
      // The cache field stays null when the lookup fails, so a later call tries the lookup again.
      throw new NoClassDefFoundError(e.getMessage());
    }

  cs[0] = addObjectPropertiesReqClass;
  Class addObjectPropertiesRespClass = ZalriLixFeedAPIJsonClient.addObjectPropertiesRespClass;
  if(addObjectPropertiesRespClass==null)
    try {
      addObjectPropertiesRespClass = Class.forName("org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperties_resp");
      ZalriLixFeedAPIJsonClient.addObjectPropertiesRespClass = addObjectPropertiesRespClass;
    } catch(java.lang.ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    cs[1] = addObjectPropertiesRespClass;

        // The method lookup is repeated on every call; only the two bean classes are cached.
        java.lang.reflect.Method method = serviceClass.getMethod("execute", cs);
        Object[] o = {inbean, new org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperties_resp()};
        method.invoke(serviceObj, o);
        return (org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperties_resp)(o[1]);
      } catch(Exception e) {
        // The original exception is kept as the cause, so its full stack trace remains available
        // to the caller.
        throw new RuntimeException(this.getClass().getName() + "AddObjectProperties" + "() " + e.getMessage(), e);
      }
    }
  }
  /**
   * Performs the AddObjectProperty operation. It uses the same shared connection settings and the
   * same fault handling as every other operation in this class.
   */
  public org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperty_resp AddObjectProperty (org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperty_req inbean) throws java.io.IOException, es.tid.serial.json.JSONException, es.tid.frawa.service.servlet.TdiServiceException {
    if(_url!=null) {
      HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
      if(_session!=null) _session.setCookies(connection);
      if(_username!=null && _password!=null) {
        tdi.text.Base64Encoder encoder = new tdi.text.Base64Encoder(_username +
  ':' + _password);
        // The header value is "Basic " followed by the trimmed encoding, with exactly one space
        // between them.
        String auth = encoder.processString().trim();
        connection.setRequestProperty  ("Authorization","Basic " + auth );
      }
        connection.setDoOutput(true);
  		connection.setRequestMethod("POST");
        connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/feed/AddObjectProperty");
        connection.setRequestProperty("Content-Type", "application/json");
  		// The writer takes ownership of the connection's output stream, and closing it two lines
  		// below also closes that stream.
  		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
  		String requestString = inbean.toJSON(false);
  	
  		output.println(requestString);
  		output.close();
  		// The request is only sent once this point is reached, because every earlier step only
  		// configures the connection or buffers the body.
  		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
  		String responseString;
        StringBuffer sb = new StringBuffer();
        try {
        responseString = input.readLine();
        while(responseString != null) {
  			sb.append(responseString);
          responseString = input.readLine();
  		}
  		} finally {
  		  input.close();
  		}
  		// The joined reply text goes to the JSON parser in one piece.
  		JSONObject json = new JSONObject(sb.toString());
  		
      // Cookies are taken from the connection's reply headers, which are available once the body
      // has been read.
      if(_session!=null) {
        _session.storeCookies(connection);
      }
      
      if(json.has("faultcode") && json.has("faultstring") && json.has("details")) {
        TdiServiceException exception = new TdiServiceException();
        exception.fromJSON(json);
        throw exception;
      }
      
        org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperty_resp outbean;
        outbean = new org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperty_resp();
        outbean.fromJSON(json);
        return outbean;
    } else {
      try {
        Class serviceClass;
        String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.AddObjectPropertyService";
        serviceClass = Class.forName(serviceClassname);
        // Creating the instance can fail with InstantiationException or IllegalAccessException;
        // both are Exceptions and end up wrapped below.
        Object serviceObj = serviceClass.newInstance();
        Class[] cs = new Class[2];
        
  Class addObjectPropertyReqClass = ZalriLixFeedAPIJsonClient.addObjectPropertyReqClass;
  if(addObjectPropertyReqClass==null)
    try {      addObjectPropertyReqClass = Class.forName("org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperty_req");
      // Writing the static field makes the class available to later calls on any instance.
      ZalriLixFeedAPIJsonClient.addObjectPropertyReqClass = addObjectPropertyReqClass;
    } catch(java.lang.ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }

  cs[0] = addObjectPropertyReqClass;
  Class addObjectPropertyRespClass = ZalriLixFeedAPIJsonClient.addObjectPropertyRespClass;
  if(addObjectPropertyRespClass==null)
    try {
      addObjectPropertyRespClass = Class.forName("org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperty_resp");
      ZalriLixFeedAPIJsonClient.addObjectPropertyRespClass = addObjectPropertyRespClass;
    } catch(java.lang.ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    cs[1] = addObjectPropertyRespClass;

        java.lang.reflect.Method method = serviceClass.getMethod("execute", cs);
        Object[] o = {inbean, new org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperty_resp()};
        // An exception thrown inside execute arrives as InvocationTargetException, with the
        // service's own exception as its cause.
        method.invoke(serviceObj, o);
        return (org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperty_resp)(o[1]);
      } catch(Exception e) {
        throw new RuntimeException(this.getClass().getName() + "AddObjectProperty" + "() " + e.getMessage(), e);
      }
    }
  }
  /**
   * Performs the CreateAnonymousResource operation. It is laid out like the other operations, with
   * its own bean pair and local service class.
   */
  public org.zalrilix.advdoc.ws.client.feed.beans.CreateAnonymousResource_resp CreateAnonymousResource (org.zalrilix.advdoc.ws.client.feed.beans.CreateAnonymousResource_req inbean) throws java.io.IOException, es.tid.serial.json.JSONException, es.tid.frawa.service.servlet.TdiServiceException {
    if(_url!=null) {
      // Each call gets its own connection object, so calls made at the same time on one instance
      // don't share a stream.
      HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
      if(_session!=null) _session.setCookies(connection);
      if(_username!=null && _password!=null) {
        tdi.text.Base64Encoder encoder = new tdi.text.Base64Encoder(_username +
  ':' + _password);
        String auth = encoder.processString().trim();
        connection.setRequestProperty  ("Authorization","Basic " + auth );
      }
        connection.setDoOutput(true);
  		connection.setRequestMethod("POST");
        // The operation name in this header is what the server uses to tell this call apart from
        // the others posted to _url.
        connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/feed/CreateAnonymousResource");
        connection.setRequestProperty("Content-Type", "application/json");
  		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
  		String requestString = inbean.toJSON(false);
  	
  		output.println(requestString);
  		// The body is finished here, and nothing more can be written after close.
  		output.close();
  		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
  		String responseString;
        StringBuffer sb = new StringBuffer();
        try {
        responseString = input.readLine();
        while(responseString != null) {
  			sb.append(responseString);
          responseString = input.readLine();
  		}
  		} finally {
  		  input.close();
  		}
  		JSONObject json = new JSONObject(sb.toString());
  		
      if(_session!=null) {
        _session.storeCookies(connection);
      }
      
      // Keys other than these three don't matter for the fault test; any object lacking one of
      // them is taken as a normal reply.
      if(json.has("faultcode") && json.has("faultstring") && json.has("details")) {
        TdiServiceException exception = new TdiServiceException();
        exception.fromJSON(json);
        throw exception;
      }
      
        org.zalrilix.advdoc.ws.client.feed.beans.CreateAnonymousResource_resp outbean;
        outbean = new org.zalrilix.advdoc.ws.client.feed.beans.CreateAnonymousResource_resp();
        outbean.fromJSON(json);
        return outbean;
    } else {
      try {
        Class serviceClass;
        String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.CreateAnonymousResourceService";
        serviceClass = Class.forName(serviceClassname);
        // A new service instance is made per call, as in every operation's local path.
        Object serviceObj = serviceClass.newInstance();
        Class[] cs = new Class[2];
        
  Class createAnonymousResourceReqClass = ZalriLixFeedAPIJsonClient.createAnonymousResourceReqClass;
  if(createAnonymousResourceReqClass==null)
    try {      createAnonymousResourceReqClass = Class.forName("org.zalrilix.advdoc.ws.client.feed.beans.CreateAnonymousResource_req");
      ZalriLixFeedAPIJsonClient.createAnonymousResourceReqClass = createAnonymousResourceReqClass;
    } catch(java.lang.ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }

  cs[0] = createAnonymousResourceReqClass;
  Class createAnonymousResourceRespClass = ZalriLixFeedAPIJsonClient.createAnonymousResourceRespClass;
  if(createAnonymousResourceRespClass==null)
    try {
      createAnonymousResourceRespClass = Class.forName("org.zalrilix.advdoc.ws.client.feed.beans.CreateAnonymousResource_resp");
      ZalriLixFeedAPIJsonClient.createAnonymousResourceRespClass = createAnonymousResourceRespClass;
    } catch(java.lang.ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    cs[1] = createAnonymousResourceRespClass;

        java.lang.reflect.Method method = serviceClass.getMethod("execute", cs);
        // The request bean is passed unchanged, and the new response bean starts empty for execute
        // to fill.
        Object[] o = {inbean, new org.zalrilix.advdoc.ws.client.feed.beans.CreateAnonymousResource_resp()};
        method.invoke(serviceObj, o);
        return (org.zalrilix.advdoc.ws.client.feed.beans.CreateAnonymousResource_resp)(o[1]);
      } catch(Exception e) {
        throw new RuntimeException(this.getClass().getName() + "CreateAnonymousResource" + "() " + e.getMessage(), e);
      }
    }
  }
  /**
   * Performs the CreateProperty operation with the same HTTP and local paths as the other
   * operations.
   */
  public org.zalrilix.advdoc.ws.client.feed.beans.CreateProperty_resp CreateProperty (org.zalrilix.advdoc.ws.client.feed.beans.CreateProperty_req inbean) throws java.io.IOException, es.tid.serial.json.JSONException, es.tid.frawa.service.servlet.TdiServiceException {
    if(_url!=null) {
      HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
      // When the session is null, no cookies are sent and none are stored, so each call stands
      // alone.
      if(_session!=null) _session.setCookies(connection);
      if(_username!=null && _password!=null) {
        tdi.text.Base64Encoder encoder = new tdi.text.Base64Encoder(_username +
  ':' + _password);
        String auth = encoder.processString().trim();
        connection.setRequestProperty  ("Authorization","Basic " + auth );
      }
        connection.setDoOutput(true);
  		connection.setRequestMethod("POST");
        connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/feed/CreateProperty");
        connection.setRequestProperty("Content-Type", "application/json");
  		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
  		String requestString = inbean.toJSON(false);
  	
  		// The JSON goes out as a single line ending in the platform's line separator, because
  		// println is used.
  		output.println(requestString);
  		output.close();
  		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
  		String responseString;
        StringBuffer sb = new StringBuffer();
        try {
        responseString = input.readLine();
        while(responseString != null) {
  			sb.append(responseString);
          responseString = input.readLine();
  		}
  		} finally {
  		  input.close();
  		}
  		// Parsing comes after the stream is closed, so a parse failure leaves no reply stream
  		// open.
  		JSONObject json = new JSONObject(sb.toString());
  		
      if(_session!=null) {
        _session.storeCookies(connection);
      }
      
      if(json.has("faultcode") && json.has("faultstring") && json.has("details")) {
        TdiServiceException exception = new TdiServiceException();
        exception.fromJSON(json);
        throw exception;
      }
      
        org.zalrilix.advdoc.ws.client.feed.beans.CreateProperty_resp outbean;
        outbean = new org.zalrilix.advdoc.ws.client.feed.beans.CreateProperty_resp();
        // The bean is filled only after the fault check, so it never sees a fault object.
        outbean.fromJSON(json);
        return outbean;
    } else {
      try {
        Class serviceClass;
        String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.CreatePropertyService";
        serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        Class[] cs = new Class[2];
        
  Class createPropertyReqClass = ZalriLixFeedAPIJsonClient.createPropertyReqClass;
  if(createPropertyReqClass==null)
    try {      createPropertyReqClass = Class.forName("org.zalrilix.advdoc.ws.client.feed.beans.CreateProperty_req");
      ZalriLixFeedAPIJsonClient.createPropertyReqClass = createPropertyReqClass;
    } catch(java.lang.ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }

  cs[0] = createPropertyReqClass;
  Class createPropertyRespClass = ZalriLixFeedAPIJsonClient.createPropertyRespClass;
  if(createPropertyRespClass==null)
    try {
      createPropertyRespClass = Class.forName("org.zalrilix.advdoc.ws.client.feed.beans.CreateProperty_resp");
      ZalriLixFeedAPIJsonClient.createPropertyRespClass = createPropertyRespClass;
    } catch(java.lang.ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    cs[1] = createPropertyRespClass;

        // execute is looked up by name and by exact parameter types; an overload with other types
        // is not chosen.
        java.lang.reflect.Method method = serviceClass.getMethod("execute", cs);
        Object[] o = {inbean, new org.zalrilix.advdoc.ws.client.feed.beans.CreateProperty_resp()};
        method.invoke(serviceObj, o);
        return (org.zalrilix.advdoc.ws.client.feed.beans.CreateProperty_resp)(o[1]);
      } catch(Exception e) {
        throw new RuntimeException(this.getClass().getName() + "CreateProperty" + "() " + e.getMessage(), e);
      }
    }
  }
  /**
   * Performs the CreateResource operation. Its steps match every other operation, and only the
   * names tied to CreateResource differ.
   */
  public org.zalrilix.advdoc.ws.client.feed.beans.CreateResource_resp CreateResource (org.zalrilix.advdoc.ws.client.feed.beans.CreateResource_req inbean) throws java.io.IOException, es.tid.serial.json.JSONException, es.tid.frawa.service.servlet.TdiServiceException {
    if(_url!=null) {
      HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
      if(_session!=null) _session.setCookies(connection);
      if(_username!=null && _password!=null) {
        tdi.text.Base64Encoder encoder = new tdi.text.Base64Encoder(_username +
  ':' + _password);
        String auth = encoder.processString().trim();
        connection.setRequestProperty  ("Authorization","Basic " + auth );
      }
        connection.setDoOutput(true);
  		connection.setRequestMethod("POST");
        connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/feed/CreateResource");
        connection.setRequestProperty("Content-Type", "application/json");
  		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
  		String requestString = inbean.toJSON(false);
  	
  		output.println(requestString);
  		output.close();
  		// Reply bytes are decoded as UTF-8 to match the UTF-8 used for the request body.
  		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
  		String responseString;
        StringBuffer sb = new StringBuffer();
        try {
        responseString = input.readLine();
        while(responseString != null) {
  			sb.append(responseString);
          responseString = input.readLine();
  		}
  		} finally {
  		  input.close();
  		}
  		JSONObject json = new JSONObject(sb.toString());
  		
      // Storing cookies before the fault test means a server fault can still start or renew the
      // session.
      if(_session!=null) {
        _session.storeCookies(connection);
      }
      
      if(json.has("faultcode") && json.has("faultstring") && json.has("details")) {
        TdiServiceException exception = new TdiServiceException();
        exception.fromJSON(json);
        throw exception;
      }
      
        org.zalrilix.advdoc.ws.client.feed.beans.CreateResource_resp outbean;
        outbean = new org.zalrilix.advdoc.ws.client.feed.beans.CreateResource_resp();
        outbean.fromJSON(json);
        return outbean;
    } else {
      try {
        Class serviceClass;
        String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.CreateResourceService";
        // Loading the service class by name leaves it out of this class's compile-time
        // dependencies; it is needed only when _url is null.
        serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        Class[] cs = new Class[2];
        
  Class createResourceReqClass = ZalriLixFeedAPIJsonClient.createResourceReqClass;
  if(createResourceReqClass==null)
    try {      createResourceReqClass = Class.forName("org.zalrilix.advdoc.ws.client.feed.beans.CreateResource_req");
      ZalriLixFeedAPIJsonClient.createResourceReqClass = createResourceReqClass;
    } catch(java.lang.ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }

  cs[0] = createResourceReqClass;
  Class createResourceRespClass = ZalriLixFeedAPIJsonClient.createResourceRespClass;
  if(createResourceRespClass==null)
    try {
      createResourceRespClass = Class.forName("org.zalrilix.advdoc.ws.client.feed.beans.CreateResource_resp");
      ZalriLixFeedAPIJsonClient.createResourceRespClass = createResourceRespClass;
    } catch(java.lang.ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    cs[1] = createResourceRespClass;

        java.lang.reflect.Method method = serviceClass.getMethod("execute", cs);
        Object[] o = {inbean, new org.zalrilix.advdoc.ws.client.feed.beans.CreateResource_resp()};
        // Whatever execute returns is discarded; only its changes to the response bean matter.
        method.invoke(serviceObj, o);
        return (org.zalrilix.advdoc.ws.client.feed.beans.CreateResource_resp)(o[1]);
      } catch(Exception e) {
        throw new RuntimeException(this.getClass().getName() + "CreateResource" + "() " + e.getMessage(), e);
      }
    }
  }
  /**
   * Performs the RemoveProperty operation. It uses the same request and reply handling as the
   * other operations, under its own name and beans.
   */
  public org.zalrilix.advdoc.ws.client.feed.beans.RemoveProperty_resp RemoveProperty (org.zalrilix.advdoc.ws.client.feed.beans.RemoveProperty_req inbean) throws java.io.IOException, es.tid.serial.json.JSONException, es.tid.frawa.service.servlet.TdiServiceException {
    if(_url!=null) {
      HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
      if(_session!=null) _session.setCookies(connection);
      if(_username!=null && _password!=null) {
        tdi.text.Base64Encoder encoder = new tdi.text.Base64Encoder(_username +
  ':' + _password);
        String auth = encoder.processString().trim();
        connection.setRequestProperty  ("Authorization","Basic " + auth );
      }
        connection.setDoOutput(true);
  		connection.setRequestMethod("POST");
        // This action value, together with the body, identifies the RemoveProperty call to the
        // server.
        connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/feed/RemoveProperty");
        connection.setRequestProperty("Content-Type", "application/json");
  		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
  		String requestString = inbean.toJSON(false);
  	
  		output.println(requestString);
  		output.close();
  		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
  		String responseString;
        StringBuffer sb = new StringBuffer();
        try {
        responseString = input.readLine();
        while(responseString != null) {
  			sb.append(responseString);
          responseString = input.readLine();
  		}
  		} finally {
  		  // The finally block closes the reader whether or not readLine threw.
  		  input.close();
  		}
  		JSONObject json = new JSONObject(sb.toString());
  		
      if(_session!=null) {
        _session.storeCookies(connection);
      }
      
      // A thrown fault skips building a response bean, so callers get either a filled bean or an
      // exception, never both.
      if(json.has("faultcode") && json.has("faultstring") && json.has("details")) {
        TdiServiceException exception = new TdiServiceException();
        exception.fromJSON(json);
        throw exception;
      }
      
        org.zalrilix.advdoc.ws.client.feed.beans.RemoveProperty_resp outbean;
        outbean = new org.zalrilix.advdoc.ws.client.feed.beans.RemoveProperty_resp();
        outbean.fromJSON(json);
        return outbean;
    } else {
      try {
        Class serviceClass;
        String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.RemovePropertyService";
        serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        Class[] cs = new Class[2];
        
  Class removePropertyReqClass = ZalriLixFeedAPIJsonClient.removePropertyReqClass;
  if(removePropertyReqClass==null)
    try {      removePropertyReqClass = Class.forName("org.zalrilix.advdoc.ws.client.feed.beans.RemoveProperty_req");
      ZalriLixFeedAPIJsonClient.removePropertyReqClass = removePropertyReqClass;
    } catch(java.lang.ClassNotFoundException e) {
      // A bean class missing from the class path stops the call with an Error, as in every
      // operation.
      throw new NoClassDefFoundError(e.getMessage());
    }

  cs[0] = removePropertyReqClass;
  Class removePropertyRespClass = ZalriLixFeedAPIJsonClient.removePropertyRespClass;
  if(removePropertyRespClass==null)
    try {
      removePropertyRespClass = Class.forName("org.zalrilix.advdoc.ws.client.feed.beans.RemoveProperty_resp");
      ZalriLixFeedAPIJsonClient.removePropertyRespClass = removePropertyRespClass;
    } catch(java.lang.ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    cs[1] = removePropertyRespClass;

        java.lang.reflect.Method method = serviceClass.getMethod("execute", cs);
        Object[] o = {inbean, new org.zalrilix.advdoc.ws.client.feed.beans.RemoveProperty_resp()};
        method.invoke(serviceObj, o);
        // The returned object is the same response bean instance that was passed to execute.
        return (org.zalrilix.advdoc.ws.client.feed.beans.RemoveProperty_resp)(o[1]);
      } catch(Exception e) {
        throw new RuntimeException(this.getClass().getName() + "RemoveProperty" + "() " + e.getMessage(), e);
      }
    }
  }
  /**
   * Performs the Save operation. It uses the same steps as the other operations, with the Save
   * bean pair and SaveService for the local path.
   */
  public org.zalrilix.advdoc.ws.client.feed.beans.Save_resp Save (org.zalrilix.advdoc.ws.client.feed.beans.Save_req inbean) throws java.io.IOException, es.tid.serial.json.JSONException, es.tid.frawa.service.servlet.TdiServiceException {
    if(_url!=null) {
      HttpURLConnection connection = (HttpURLConnection)_url.openConnection();
      if(_session!=null) _session.setCookies(connection);
      if(_username!=null && _password!=null) {
        tdi.text.Base64Encoder encoder = new tdi.text.Base64Encoder(_username +
  ':' + _password);
        String auth = encoder.processString().trim();
        connection.setRequestProperty  ("Authorization","Basic " + auth );
      }
        connection.setDoOutput(true);
  		connection.setRequestMethod("POST");
        // Like the other operations, Save posts to the shared _url and is selected by this header.
        connection.setRequestProperty("JSONAction", "http://www.zalrilix.org/advdoc/ws/feed/Save");
        connection.setRequestProperty("Content-Type", "application/json");
  		PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"), true);
  		String requestString = inbean.toJSON(false);
  	
  		output.println(requestString);
  		output.close();
  		BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
  		String responseString;
        StringBuffer sb = new StringBuffer();
        try {
        responseString = input.readLine();
        while(responseString != null) {
  			sb.append(responseString);
          responseString = input.readLine();
  		}
  		} finally {
  		  input.close();
  		}
  		// The reply must be one JSON object, whether it is a fault or a normal response.
  		JSONObject json = new JSONObject(sb.toString());
  		
      if(_session!=null) {
        _session.storeCookies(connection);
      }
      
      if(json.has("faultcode") && json.has("faultstring") && json.has("details")) {
        TdiServiceException exception = new TdiServiceException();
        exception.fromJSON(json);
        throw exception;
      }
      
        org.zalrilix.advdoc.ws.client.feed.beans.Save_resp outbean;
        outbean = new org.zalrilix.advdoc.ws.client.feed.beans.Save_resp();
        // The bean reads only what it needs from the parsed object; any other keys are left to the
        // bean class.
        outbean.fromJSON(json);
        return outbean;
    } else {
      try {
        Class serviceClass;
        String serviceClassname = "org.zalrilix.advdoc.ws.client.feed.service.SaveService";
        serviceClass = Class.forName(serviceClassname);
        Object serviceObj = serviceClass.newInstance();
        Class[] cs = new Class[2];
        
  Class saveReqClass = ZalriLixFeedAPIJsonClient.saveReqClass;
  if(saveReqClass==null)
    try {      saveReqClass = Class.forName("org.zalrilix.advdoc.ws.client.feed.beans.Save_req");
      ZalriLixFeedAPIJsonClient.saveReqClass = saveReqClass;
    } catch(java.lang.ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }

  cs[0] = saveReqClass;
  Class saveRespClass = ZalriLixFeedAPIJsonClient.saveRespClass;
  if(saveRespClass==null)
    try {
      saveRespClass = Class.forName("org.zalrilix.advdoc.ws.client.feed.beans.Save_resp");
      ZalriLixFeedAPIJsonClient.saveRespClass = saveRespClass;
    } catch(java.lang.ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    cs[1] = saveRespClass;

        java.lang.reflect.Method method = serviceClass.getMethod("execute", cs);
        Object[] o = {inbean, new org.zalrilix.advdoc.ws.client.feed.beans.Save_resp()};
        // A fault inside SaveService reaches the caller as a RuntimeException that wraps an
        // InvocationTargetException.
        method.invoke(serviceObj, o);
        return (org.zalrilix.advdoc.ws.client.feed.beans.Save_resp)(o[1]);
      } catch(Exception e) {
        // The message joins the runtime class name, the operation name and "() " before the
        // cause's message.
        throw new RuntimeException(this.getClass().getName() + "Save" + "() " + e.getMessage(), e);
      }
    }
  }
  
  //PRIVATE
  private void init(String protocol,
                        String host, 
                        int port, 
                        String servlet,
                        TdiSession session,
                        String username,
                        String password) throws MalformedURLException {
    // Assigns the endpoint parts first and then builds _url from them. If new URL throws, for
    // instance for an unknown protocol, the exception also ends the constructor, so no partly
    // built instance reaches a caller.
    _protocol = protocol;
    _host = host;
    _port = port;
    _servlet = servlet;
    // _url is built once here and reused by every call; changing the endpoint means creating a new
    // client.
    _url = new URL(_protocol + "://" + _host + ":" + _port + _servlet);
    // Session and credentials are stored without checks. Null is allowed and simply turns off
    // cookie handling or the Authorization header in the operation methods.
    _session = session;
    _username = username;
    _password = password;
  }
  
    /**
     * Lazily filled caches for the local path, one request class and one response class per
     * operation, shared by every instance. Each stays null until that operation first runs without
     * a URL and its lookup succeeds.
     */
    static Class addLiteralPropertiesReqClass;
    static Class addLiteralPropertiesRespClass;
    static Class addLiteralPropertyReqClass;
    static Class addLiteralPropertyRespClass;
    static Class addObjectPropertiesReqClass;
    static Class addObjectPropertiesRespClass;
    static Class addObjectPropertyReqClass;
    static Class addObjectPropertyRespClass;
    static Class createAnonymousResourceReqClass;
    static Class createAnonymousResourceRespClass;
    static Class createPropertyReqClass;
    static Class createPropertyRespClass;
    static Class createResourceReqClass;
    static Class createResourceRespClass;
    static Class removePropertyReqClass;
    static Class removePropertyRespClass;
    static Class saveReqClass;
    static Class saveRespClass;
    
}
