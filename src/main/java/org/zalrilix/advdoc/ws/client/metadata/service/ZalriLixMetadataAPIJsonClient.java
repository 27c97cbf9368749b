/*
 * Client for a remote metadata service offering twelve query operations, each taking a request
 * bean and returning a new response bean. Every operation picks one of two paths by testing _url
 * for null. The local path loads a service class by name and calls its execute(request, response)
 * by reflection. The remote path POSTs the request's JSON to _url and fills the response from the
 * JSON reply, turning a fault reply into a thrown service exception. Endpoint, optional cookie
 * session and optional Basic credentials are set once through init, and static fields cache the
 * bean classes for all instances.
 */
package org.zalrilix.advdoc.ws.client.metadata.service;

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

import org.zalrilix.advdoc.ws.client.metadata.beans.GetAllProperties_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetAllProperties_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetDatatypeProperties_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetDatatypeProperties_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetDisjointClasses_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetDisjointClasses_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetEquivalentClasses_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetEquivalentClasses_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetInstancesForObjectProperty_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetInstancesForObjectProperty_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetObjectProperties_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetObjectProperties_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetPropertyRange_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetPropertyRange_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetRangeAndProperties_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetRangeAndProperties_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSubClasses_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSubClasses_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSubProperties_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSubProperties_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperClasses_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperClasses_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperProperties_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperProperties_resp;

import tdi.text.Base64Encoder;

  /**
   * Each call opens a fresh HttpURLConnection or creates a fresh service object. Between calls the
   * only state carried is the configuration stored by init, whatever the session object records,
   * and the static class caches. Credentials and session are read only on the remote path.
   */
  public class ZalriLixMetadataAPIJsonClient {

    /**
     * Takes the endpoint as separate parts; see init for how they are joined. A
     * MalformedURLException from the joined string propagates to the caller, and no instance is
     * created.
     */
    public ZalriLixMetadataAPIJsonClient (String protocol, String host, int port, String servlet, TdiSession session, String username, String password)
      throws MalformedURLException {
      init( protocol, host, port, servlet, session, username, password );
    }

    public ZalriLixMetadataAPIJsonClient (String url, TdiSession session, String username, String password)
      throws MalformedURLException {
    
      // Parsing first means a malformed string fails here, before any field of the instance is
      // set.
      URL u = new URL( url );
      String protocol = u.getProtocol();
      String host = u.getHost();
      int port = u.getPort();
      String servlet = u.getPath();
      init( protocol, host, port, servlet, session, username, password );
    
    }

    /**
     * Runs the get-all-properties operation. The request bean is only read, never kept, and a new
     * response bean is returned on success. The remaining operations repeat these steps with their
     * own names, so the notes here apply to them as well.
     */
    public GetAllProperties_resp GetAllProperties(GetAllProperties_req inbean)
      throws IOException, JSONException, TdiServiceException {

      // Local path. All reflective steps sit in one try, so any Exception they raise reaches the
      // catch. An Error, such as the NoClassDefFoundError from getCachedClass, is not an Exception
      // and passes out unchanged.
      if (_url == null) {

        try {
          // The service class is resolved by its fully qualified name at call time. It only has to
          // be on the class path when this runs, not when this client is compiled.
          String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetAllPropertiesService";
          Class serviceClass = Class.forName( serviceClassname );
          // A new service object is created on every call. newInstance needs an accessible
          // no-argument constructor, and a failure there becomes the RuntimeException below.
          Object serviceObj = serviceClass.newInstance();

          // Parameter types for the lookup of execute. getMethod matches them exactly, so the
          // service must declare a public execute taking exactly these two bean types, in this
          // order.
          Class[] cs  = new Class[2];
          // The static cache is null on the first local call, so the class is loaded and stored;
          // later calls reuse it. The response class below follows the same step.
          Class reqClass = cachedGetAllPropertiesReq;
          if ( reqClass == null )
            cachedGetAllPropertiesReq = reqClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetAllProperties_req" );
          cs[0] = reqClass;
          Class respClass = cachedGetAllPropertiesResp;
          if ( respClass == null )
            cachedGetAllPropertiesResp = respClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetAllProperties_resp" );
          cs[1] = respClass;
          Method method = serviceClass.getMethod( "execute", cs );

          // The service fills this empty response bean in place, and any value execute returns is
          // ignored.
          GetAllProperties_resp outbean = new GetAllProperties_resp();
          // invoke wraps an exception thrown by execute in InvocationTargetException. The catch
          // wraps that again in a RuntimeException, so the original sits two levels down the cause
          // chain.
          method.invoke( serviceObj, inbean, outbean );
          return outbean;

        } catch (Exception e) {
          // There is no separator between the class name and the operation name. The message reads
          // "org.zalrilix.advdoc.ws.client.metadata.service.ZalriLixMetadataAPIJsonClientGetAllProperties()
          // " followed by the caught exception's message.
          throw new RuntimeException( getClass().getName() + "GetAllProperties" + "() " + e.getMessage(), e );
        }

      } else {

        // Remote path. Nothing is sent until getOutputStream below, so every header and setting
        // must be applied before that point. HttpURLConnection rejects such changes once it is
        // connected.
        HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
        // Cookies from earlier responses are attached only when a session was given. With a null
        // session no cookies are sent or stored.
        if (_session != null)
          _session.setCookies( connection );
        // The Authorization header is added only when both username and password are non-null.
        // Basic authentication expects Base64 of 'user:password', so 'u' and 'p' give 'u:p' and
        // the header 'Basic dTpw'. A colon inside the username would make the server split the
        // pair at the wrong place.
        if (_username != null && _password != null) {
          Base64Encoder encoder = new Base64Encoder( _username + ':' + _password );
          // trim keeps any whitespace around the encoder's output out of the header value.
          String auth = encoder.processString().trim();
          connection.setRequestProperty( "Authorization", "Basic " + auth );
        }
        // doOutput must be true before getOutputStream is called, or the connection will not
        // provide a request body stream.
        connection.setDoOutput( true );
        connection.setRequestMethod( "POST" );
        // The body alone does not identify the operation; this header names it, and each operation
        // sends its own value.
        connection.setRequestProperty( "JSONAction", "http://www.zalrilix.org/advdoc/ws/metadata/GetAllProperties" );
        connection.setRequestProperty( "Content-Type", "application/json" );

        // The body is written as UTF-8. println appends a line separator after the JSON text, and
        // close flushes it and ends the request body before the reply is read.
        PrintWriter output = new PrintWriter( new OutputStreamWriter( connection.getOutputStream(), "UTF-8" ), true );
        output.println( inbean.toJSON( false ) );
        output.close();

        // getInputStream sends the request if needed and waits for the reply. For a 4xx or 5xx
        // status HttpURLConnection throws an IOException here, so a body sent with such a status
        // is not parsed by this method.
        BufferedReader input = new BufferedReader( new InputStreamReader(
          connection.getInputStream(), "UTF-8" ) );
        // readLine drops line terminators and the lines are joined with nothing between them.
        // Valid JSON stays valid, since raw newlines may only appear between tokens: '{\n"a":1\n}'
        // becomes '{"a":1}'.
        StringBuffer sb = new StringBuffer();
        // The finally closes the reader, and with it the connection's input stream, even when a
        // read fails midway.
        try {
        for (String line = input.readLine(); line != null; line = input.readLine()) {
          sb.append( line );
        }
        } finally {
          input.close();
        }

        // An empty or non-JSON body throws JSONException here, before cookies are stored, so the
        // cookies of that reply are not recorded.
        JSONObject json = new JSONObject( sb.toString() );

        // Cookies are stored after parsing but before the fault check, so cookies that arrive with
        // a fault reply are kept too.
        if (_session != null)
          _session.storeCookies( connection );

        // A reply counts as a fault only when all three keys are present. With one or two of them
        // it is treated as a normal result and passed to the response bean.
        if (json.has( "faultcode" ) && json.has( "faultstring" ) && json.has( "details" )) {
          // The fault is rebuilt from the reply and thrown as the declared checked exception. It
          // is not wrapped in RuntimeException as local failures are.
          TdiServiceException exception = new TdiServiceException();
          exception.fromJSON( json );
          throw exception;
        }

        // fromJSON fills the new bean from the parsed object, and any JSONException it raises
        // reaches the caller.
        GetAllProperties_resp outbean = new GetAllProperties_resp();
        outbean.fromJSON( json );
        return outbean;
	  
      } // else

    } // GetAllProperties

    /**
     * Runs the datatype-properties operation with the same two paths as GetAllProperties, using
     * its own service class, bean classes, cache fields and JSONAction value. A change to the
     * shared request or reply handling has to be made in each of the twelve operations by hand.
     */
    public GetDatatypeProperties_resp GetDatatypeProperties(GetDatatypeProperties_req inbean)
      throws IOException, JSONException, TdiServiceException {

      if (_url == null) {

        try {
          String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetDatatypePropertiesService";
          Class serviceClass = Class.forName( serviceClassname );
          Object serviceObj = serviceClass.newInstance();

          Class[] cs  = new Class[2];
          // The cached request class is the same type as inbean, so the lookup matches the
          // argument passed to invoke. getMethod does no assignability matching, so an execute
          // declared with a supertype parameter would not be found.
          Class reqClass = cachedGetDatatypePropertiesReq;
          if ( reqClass == null )
            cachedGetDatatypePropertiesReq = reqClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetDatatypeProperties_req" );
          cs[0] = reqClass;
          Class respClass = cachedGetDatatypePropertiesResp;
          if ( respClass == null )
            cachedGetDatatypePropertiesResp = respClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetDatatypeProperties_resp" );
          cs[1] = respClass;
          Method method = serviceClass.getMethod( "execute", cs );

          GetDatatypeProperties_resp outbean = new GetDatatypeProperties_resp();
          method.invoke( serviceObj, inbean, outbean );
          return outbean;

        } catch (Exception e) {
          // The message joins the class name, the operation name and '() ' with no separator,
          // followed by the cause's message. When the cause has no message the text ends in
          // 'null'.
          throw new RuntimeException( getClass().getName() + "GetDatatypeProperties" + "() " + e.getMessage(), e );
        }

      } else {

        HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
        if (_session != null)
          _session.setCookies( connection );
        if (_username != null && _password != null) {
          Base64Encoder encoder = new Base64Encoder( _username + ':' + _password );
          String auth = encoder.processString().trim();
          connection.setRequestProperty( "Authorization", "Basic " + auth );
        }
        connection.setDoOutput( true );
        connection.setRequestMethod( "POST" );
        connection.setRequestProperty( "JSONAction", "http://www.zalrilix.org/advdoc/ws/metadata/GetDatatypeProperties" );
        connection.setRequestProperty( "Content-Type", "application/json" );

        PrintWriter output = new PrintWriter( new OutputStreamWriter( connection.getOutputStream(), "UTF-8" ), true );
        output.println( inbean.toJSON( false ) );
        output.close();

        BufferedReader input = new BufferedReader( new InputStreamReader(
          connection.getInputStream(), "UTF-8" ) );
        StringBuffer sb = new StringBuffer();
        try {
        for (String line = input.readLine(); line != null; line = input.readLine()) {
          sb.append( line );
        }
        } finally {
          input.close();
        }

        JSONObject json = new JSONObject( sb.toString() );

        if (_session != null)
          _session.storeCookies( connection );

        if (json.has( "faultcode" ) && json.has( "faultstring" ) && json.has( "details" )) {
          TdiServiceException exception = new TdiServiceException();
          exception.fromJSON( json );
          throw exception;
        }

        GetDatatypeProperties_resp outbean = new GetDatatypeProperties_resp();
        outbean.fromJSON( json );
        return outbean;
	  
      } // else

    } // GetDatatypeProperties

    /**
     * Runs the disjoint-classes operation. Callers face three checked failures from the remote
     * path: IOException from the connection, JSONException from an unparsable reply and
     * TdiServiceException for a fault reply. Local-path failures arrive as unchecked
     * RuntimeException instead.
     */
    public GetDisjointClasses_resp GetDisjointClasses(GetDisjointClasses_req inbean)
      throws IOException, JSONException, TdiServiceException {

      if (_url == null) {

        try {
          String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetDisjointClassesService";
          Class serviceClass = Class.forName( serviceClassname );
          Object serviceObj = serviceClass.newInstance();

          Class[] cs  = new Class[2];
          Class reqClass = cachedGetDisjointClassesReq;
          if ( reqClass == null )
            cachedGetDisjointClassesReq = reqClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetDisjointClasses_req" );
          cs[0] = reqClass;
          Class respClass = cachedGetDisjointClassesResp;
          if ( respClass == null )
            cachedGetDisjointClassesResp = respClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetDisjointClasses_resp" );
          cs[1] = respClass;
          Method method = serviceClass.getMethod( "execute", cs );

          GetDisjointClasses_resp outbean = new GetDisjointClasses_resp();
          method.invoke( serviceObj, inbean, outbean );
          return outbean;

        } catch (Exception e) {
          throw new RuntimeException( getClass().getName() + "GetDisjointClasses" + "() " + e.getMessage(), e );
        }

      } else {

        // openConnection does not contact the server yet. An unknown host or a refused connection
        // shows up only as an IOException at getOutputStream.
        HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
        if (_session != null)
          _session.setCookies( connection );
        if (_username != null && _password != null) {
          Base64Encoder encoder = new Base64Encoder( _username + ':' + _password );
          String auth = encoder.processString().trim();
          connection.setRequestProperty( "Authorization", "Basic " + auth );
        }
        connection.setDoOutput( true );
        connection.setRequestMethod( "POST" );
        connection.setRequestProperty( "JSONAction", "http://www.zalrilix.org/advdoc/ws/metadata/GetDisjointClasses" );
        connection.setRequestProperty( "Content-Type", "application/json" );

        PrintWriter output = new PrintWriter( new OutputStreamWriter( connection.getOutputStream(), "UTF-8" ), true );
        output.println( inbean.toJSON( false ) );
        output.close();

        BufferedReader input = new BufferedReader( new InputStreamReader(
          connection.getInputStream(), "UTF-8" ) );
        StringBuffer sb = new StringBuffer();
        try {
        for (String line = input.readLine(); line != null; line = input.readLine()) {
          sb.append( line );
        }
        } finally {
          input.close();
        }

        JSONObject json = new JSONObject( sb.toString() );

        if (_session != null)
          _session.storeCookies( connection );

        if (json.has( "faultcode" ) && json.has( "faultstring" ) && json.has( "details" )) {
          TdiServiceException exception = new TdiServiceException();
          exception.fromJSON( json );
          throw exception;
        }

        GetDisjointClasses_resp outbean = new GetDisjointClasses_resp();
        outbean.fromJSON( json );
        return outbean;
	  
      } // else

    } // GetDisjointClasses

    /**
     * Runs the equivalent-classes operation. A null inbean makes the remote path throw
     * NullPointerException at toJSON; on the local path it is handed to execute as is.
     */
    public GetEquivalentClasses_resp GetEquivalentClasses(GetEquivalentClasses_req inbean)
      throws IOException, JSONException, TdiServiceException {

      if (_url == null) {

        try {
          String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetEquivalentClassesService";
          Class serviceClass = Class.forName( serviceClassname );
          Object serviceObj = serviceClass.newInstance();

          Class[] cs  = new Class[2];
          Class reqClass = cachedGetEquivalentClassesReq;
          if ( reqClass == null )
            cachedGetEquivalentClassesReq = reqClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetEquivalentClasses_req" );
          cs[0] = reqClass;
          Class respClass = cachedGetEquivalentClassesResp;
          if ( respClass == null )
            cachedGetEquivalentClassesResp = respClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetEquivalentClasses_resp" );
          cs[1] = respClass;
          Method method = serviceClass.getMethod( "execute", cs );

          GetEquivalentClasses_resp outbean = new GetEquivalentClasses_resp();
          method.invoke( serviceObj, inbean, outbean );
          return outbean;

        } catch (Exception e) {
          throw new RuntimeException( getClass().getName() + "GetEquivalentClasses" + "() " + e.getMessage(), e );
        }

      } else {

        // Cookies are set before the Authorization header here as in every operation. The order
        // among these header calls does not matter as long as all come before the connection
        // opens.
        HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
        if (_session != null)
          _session.setCookies( connection );
        if (_username != null && _password != null) {
          Base64Encoder encoder = new Base64Encoder( _username + ':' + _password );
          String auth = encoder.processString().trim();
          connection.setRequestProperty( "Authorization", "Basic " + auth );
        }
        connection.setDoOutput( true );
        connection.setRequestMethod( "POST" );
        connection.setRequestProperty( "JSONAction", "http://www.zalrilix.org/advdoc/ws/metadata/GetEquivalentClasses" );
        connection.setRequestProperty( "Content-Type", "application/json" );

        PrintWriter output = new PrintWriter( new OutputStreamWriter( connection.getOutputStream(), "UTF-8" ), true );
        output.println( inbean.toJSON( false ) );
        output.close();

        BufferedReader input = new BufferedReader( new InputStreamReader(
          connection.getInputStream(), "UTF-8" ) );
        StringBuffer sb = new StringBuffer();
        try {
        for (String line = input.readLine(); line != null; line = input.readLine()) {
          sb.append( line );
        }
        } finally {
          input.close();
        }

        JSONObject json = new JSONObject( sb.toString() );

        if (_session != null)
          _session.storeCookies( connection );

        if (json.has( "faultcode" ) && json.has( "faultstring" ) && json.has( "details" )) {
          TdiServiceException exception = new TdiServiceException();
          exception.fromJSON( json );
          throw exception;
        }

        GetEquivalentClasses_resp outbean = new GetEquivalentClasses_resp();
        outbean.fromJSON( json );
        return outbean;
	  
      } // else

    } // GetEquivalentClasses

    /**
     * Runs the instances-for-object-property operation. Its service class name, bean class names
     * and JSONAction value are plain strings, so a typo in any of them compiles cleanly and is
     * caught only when this operation is called.
     */
    public GetInstancesForObjectProperty_resp GetInstancesForObjectProperty(GetInstancesForObjectProperty_req inbean)
      throws IOException, JSONException, TdiServiceException {

      if (_url == null) {

        try {
          String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetInstancesForObjectPropertyService";
          Class serviceClass = Class.forName( serviceClassname );
          Object serviceObj = serviceClass.newInstance();

          Class[] cs  = new Class[2];
          // The static cache fields are read and written without synchronization. Two threads
          // making their first local call may both load the class, and each stores the same Class
          // object.
          Class reqClass = cachedGetInstancesForObjectPropertyReq;
          if ( reqClass == null )
            cachedGetInstancesForObjectPropertyReq = reqClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetInstancesForObjectProperty_req" );
          cs[0] = reqClass;
          Class respClass = cachedGetInstancesForObjectPropertyResp;
          if ( respClass == null )
            cachedGetInstancesForObjectPropertyResp = respClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetInstancesForObjectProperty_resp" );
          cs[1] = respClass;
          Method method = serviceClass.getMethod( "execute", cs );

          GetInstancesForObjectProperty_resp outbean = new GetInstancesForObjectProperty_resp();
          method.invoke( serviceObj, inbean, outbean );
          return outbean;

        } catch (Exception e) {
          throw new RuntimeException( getClass().getName() + "GetInstancesForObjectProperty" + "() " + e.getMessage(), e );
        }

      } else {

        HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
        if (_session != null)
          _session.setCookies( connection );
        if (_username != null && _password != null) {
          Base64Encoder encoder = new Base64Encoder( _username + ':' + _password );
          String auth = encoder.processString().trim();
          connection.setRequestProperty( "Authorization", "Basic " + auth );
        }
        connection.setDoOutput( true );
        connection.setRequestMethod( "POST" );
        connection.setRequestProperty( "JSONAction", "http://www.zalrilix.org/advdoc/ws/metadata/GetInstancesForObjectProperty" );
        connection.setRequestProperty( "Content-Type", "application/json" );

        PrintWriter output = new PrintWriter( new OutputStreamWriter( connection.getOutputStream(), "UTF-8" ), true );
        output.println( inbean.toJSON( false ) );
        output.close();

        BufferedReader input = new BufferedReader( new InputStreamReader(
          connection.getInputStream(), "UTF-8" ) );
        StringBuffer sb = new StringBuffer();
        try {
        for (String line = input.readLine(); line != null; line = input.readLine()) {
          sb.append( line );
        }
        } finally {
          input.close();
        }

        JSONObject json = new JSONObject( sb.toString() );

        if (_session != null)
          _session.storeCookies( connection );

        if (json.has( "faultcode" ) && json.has( "faultstring" ) && json.has( "details" )) {
          TdiServiceException exception = new TdiServiceException();
          exception.fromJSON( json );
          throw exception;
        }

        GetInstancesForObjectProperty_resp outbean = new GetInstancesForObjectProperty_resp();
        outbean.fromJSON( json );
        return outbean;
	  
      } // else

    } // GetInstancesForObjectProperty

    /**
     * Runs the object-properties operation. Like the others it opens one connection per call and
     * does not retry, so each failure reaches the caller at once.
     */
    public GetObjectProperties_resp GetObjectProperties(GetObjectProperties_req inbean)
      throws IOException, JSONException, TdiServiceException {

      if (_url == null) {

        try {
          String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetObjectPropertiesService";
          Class serviceClass = Class.forName( serviceClassname );
          // Because a new service object is made per call, no state held on it carries over from
          // one local call to the next.
          Object serviceObj = serviceClass.newInstance();

          Class[] cs  = new Class[2];
          Class reqClass = cachedGetObjectPropertiesReq;
          if ( reqClass == null )
            cachedGetObjectPropertiesReq = reqClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetObjectProperties_req" );
          cs[0] = reqClass;
          Class respClass = cachedGetObjectPropertiesResp;
          if ( respClass == null )
            cachedGetObjectPropertiesResp = respClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetObjectProperties_resp" );
          cs[1] = respClass;
          Method method = serviceClass.getMethod( "execute", cs );

          GetObjectProperties_resp outbean = new GetObjectProperties_resp();
          method.invoke( serviceObj, inbean, outbean );
          return outbean;

        } catch (Exception e) {
          throw new RuntimeException( getClass().getName() + "GetObjectProperties" + "() " + e.getMessage(), e );
        }

      } else {

        HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
        if (_session != null)
          _session.setCookies( connection );
        // The credential string is rebuilt and encoded on every call rather than once at
        // construction.
        if (_username != null && _password != null) {
          Base64Encoder encoder = new Base64Encoder( _username + ':' + _password );
          String auth = encoder.processString().trim();
          connection.setRequestProperty( "Authorization", "Basic " + auth );
        }
        connection.setDoOutput( true );
        connection.setRequestMethod( "POST" );
        connection.setRequestProperty( "JSONAction", "http://www.zalrilix.org/advdoc/ws/metadata/GetObjectProperties" );
        connection.setRequestProperty( "Content-Type", "application/json" );

        PrintWriter output = new PrintWriter( new OutputStreamWriter( connection.getOutputStream(), "UTF-8" ), true );
        output.println( inbean.toJSON( false ) );
        output.close();

        BufferedReader input = new BufferedReader( new InputStreamReader(
          connection.getInputStream(), "UTF-8" ) );
        StringBuffer sb = new StringBuffer();
        try {
        for (String line = input.readLine(); line != null; line = input.readLine()) {
          sb.append( line );
        }
        } finally {
          input.close();
        }

        JSONObject json = new JSONObject( sb.toString() );

        if (_session != null)
          _session.storeCookies( connection );

        if (json.has( "faultcode" ) && json.has( "faultstring" ) && json.has( "details" )) {
          TdiServiceException exception = new TdiServiceException();
          exception.fromJSON( json );
          throw exception;
        }

        GetObjectProperties_resp outbean = new GetObjectProperties_resp();
        outbean.fromJSON( json );
        return outbean;
	  
      } // else

    } // GetObjectProperties

    /**
     * Runs the property-range operation. Its response bean is filled either by the service's
     * execute or by fromJSON, so the caller gets the same bean type from both paths.
     */
    public GetPropertyRange_resp GetPropertyRange(GetPropertyRange_req inbean)
      throws IOException, JSONException, TdiServiceException {

      if (_url == null) {

        try {
          String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetPropertyRangeService";
          Class serviceClass = Class.forName( serviceClassname );
          Object serviceObj = serviceClass.newInstance();

          Class[] cs  = new Class[2];
          Class reqClass = cachedGetPropertyRangeReq;
          if ( reqClass == null )
            cachedGetPropertyRangeReq = reqClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetPropertyRange_req" );
          cs[0] = reqClass;
          Class respClass = cachedGetPropertyRangeResp;
          if ( respClass == null )
            cachedGetPropertyRangeResp = respClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetPropertyRange_resp" );
          cs[1] = respClass;
          // A NoSuchMethodException here, when the service lacks a matching execute, is caught and
          // rethrown as RuntimeException like the other local failures.
          Method method = serviceClass.getMethod( "execute", cs );

          GetPropertyRange_resp outbean = new GetPropertyRange_resp();
          method.invoke( serviceObj, inbean, outbean );
          return outbean;

        } catch (Exception e) {
          throw new RuntimeException( getClass().getName() + "GetPropertyRange" + "() " + e.getMessage(), e );
        }

      } else {

        HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
        if (_session != null)
          _session.setCookies( connection );
        if (_username != null && _password != null) {
          Base64Encoder encoder = new Base64Encoder( _username + ':' + _password );
          String auth = encoder.processString().trim();
          connection.setRequestProperty( "Authorization", "Basic " + auth );
        }
        connection.setDoOutput( true );
        connection.setRequestMethod( "POST" );
        connection.setRequestProperty( "JSONAction", "http://www.zalrilix.org/advdoc/ws/metadata/GetPropertyRange" );
        connection.setRequestProperty( "Content-Type", "application/json" );

        PrintWriter output = new PrintWriter( new OutputStreamWriter( connection.getOutputStream(), "UTF-8" ), true );
        output.println( inbean.toJSON( false ) );
        output.close();

        BufferedReader input = new BufferedReader( new InputStreamReader(
          connection.getInputStream(), "UTF-8" ) );
        StringBuffer sb = new StringBuffer();
        try {
        for (String line = input.readLine(); line != null; line = input.readLine()) {
          sb.append( line );
        }
        } finally {
          input.close();
        }

        JSONObject json = new JSONObject( sb.toString() );

        if (_session != null)
          _session.storeCookies( connection );

        // Only the top-level object is checked for the fault keys; nested objects carrying them
        // are not treated as faults.
        if (json.has( "faultcode" ) && json.has( "faultstring" ) && json.has( "details" )) {
          TdiServiceException exception = new TdiServiceException();
          exception.fromJSON( json );
          throw exception;
        }

        GetPropertyRange_resp outbean = new GetPropertyRange_resp();
        outbean.fromJSON( json );
        return outbean;
	  
      } // else

    } // GetPropertyRange

    /**
     * Runs the range-and-properties operation, sending its own JSONAction value with the same POST
     * method and JSON content type as the rest.
     */
    public GetRangeAndProperties_resp GetRangeAndProperties(GetRangeAndProperties_req inbean)
      throws IOException, JSONException, TdiServiceException {

      if (_url == null) {

        try {
          String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetRangeAndPropertiesService";
          Class serviceClass = Class.forName( serviceClassname );
          Object serviceObj = serviceClass.newInstance();

          Class[] cs  = new Class[2];
          Class reqClass = cachedGetRangeAndPropertiesReq;
          if ( reqClass == null )
            cachedGetRangeAndPropertiesReq = reqClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetRangeAndProperties_req" );
          cs[0] = reqClass;
          Class respClass = cachedGetRangeAndPropertiesResp;
          if ( respClass == null )
            cachedGetRangeAndPropertiesResp = respClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetRangeAndProperties_resp" );
          cs[1] = respClass;
          Method method = serviceClass.getMethod( "execute", cs );

          GetRangeAndProperties_resp outbean = new GetRangeAndProperties_resp();
          // invoke needs a target of the class that declares execute, which holds because both
          // serviceObj and method come from serviceClass.
          method.invoke( serviceObj, inbean, outbean );
          return outbean;

        } catch (Exception e) {
          throw new RuntimeException( getClass().getName() + "GetRangeAndProperties" + "() " + e.getMessage(), e );
        }

      } else {

        HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
        if (_session != null)
          _session.setCookies( connection );
        if (_username != null && _password != null) {
          Base64Encoder encoder = new Base64Encoder( _username + ':' + _password );
          String auth = encoder.processString().trim();
          connection.setRequestProperty( "Authorization", "Basic " + auth );
        }
        connection.setDoOutput( true );
        connection.setRequestMethod( "POST" );
        connection.setRequestProperty( "JSONAction", "http://www.zalrilix.org/advdoc/ws/metadata/GetRangeAndProperties" );
        connection.setRequestProperty( "Content-Type", "application/json" );

        PrintWriter output = new PrintWriter( new OutputStreamWriter( connection.getOutputStream(), "UTF-8" ), true );
        output.println( inbean.toJSON( false ) );
        output.close();

        BufferedReader input = new BufferedReader( new InputStreamReader(
          connection.getInputStream(), "UTF-8" ) );
        StringBuffer sb = new StringBuffer();
        try {
        for (String line = input.readLine(); line != null; line = input.readLine()) {
          sb.append( line );
        }
        } finally {
          input.close();
        }

        JSONObject json = new JSONObject( sb.toString() );

        if (_session != null)
          _session.storeCookies( connection );

        if (json.has( "faultcode" ) && json.has( "faultstring" ) && json.has( "details" )) {
          TdiServiceException exception = new TdiServiceException();
          exception.fromJSON( json );
          throw exception;
        }

        GetRangeAndProperties_resp outbean = new GetRangeAndProperties_resp();
        outbean.fromJSON( json );
        return outbean;
	  
      } // else

    } // GetRangeAndProperties

    /**
     * Runs the sub-classes operation. Neither path caches results, so each call goes to the
     * service or the server again.
     */
    public GetSubClasses_resp GetSubClasses(GetSubClasses_req inbean)
      throws IOException, JSONException, TdiServiceException {

      if (_url == null) {

        try {
          String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetSubClassesService";
          Class serviceClass = Class.forName( serviceClassname );
          Object serviceObj = serviceClass.newInstance();

          Class[] cs  = new Class[2];
          Class reqClass = cachedGetSubClassesReq;
          if ( reqClass == null )
            cachedGetSubClassesReq = reqClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetSubClasses_req" );
          cs[0] = reqClass;
          Class respClass = cachedGetSubClassesResp;
          if ( respClass == null )
            cachedGetSubClassesResp = respClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetSubClasses_resp" );
          cs[1] = respClass;
          Method method = serviceClass.getMethod( "execute", cs );

          GetSubClasses_resp outbean = new GetSubClasses_resp();
          method.invoke( serviceObj, inbean, outbean );
          return outbean;

        } catch (Exception e) {
          throw new RuntimeException( getClass().getName() + "GetSubClasses" + "() " + e.getMessage(), e );
        }

      } else {

        // The session supplies cookies before sending and records them after a successful parse.
        // Later calls through the same session therefore send the cookies recorded here.
        HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
        if (_session != null)
          _session.setCookies( connection );
        if (_username != null && _password != null) {
          Base64Encoder encoder = new Base64Encoder( _username + ':' + _password );
          String auth = encoder.processString().trim();
          connection.setRequestProperty( "Authorization", "Basic " + auth );
        }
        connection.setDoOutput( true );
        connection.setRequestMethod( "POST" );
        connection.setRequestProperty( "JSONAction", "http://www.zalrilix.org/advdoc/ws/metadata/GetSubClasses" );
        connection.setRequestProperty( "Content-Type", "application/json" );

        PrintWriter output = new PrintWriter( new OutputStreamWriter( connection.getOutputStream(), "UTF-8" ), true );
        output.println( inbean.toJSON( false ) );
        output.close();

        BufferedReader input = new BufferedReader( new InputStreamReader(
          connection.getInputStream(), "UTF-8" ) );
        StringBuffer sb = new StringBuffer();
        try {
        for (String line = input.readLine(); line != null; line = input.readLine()) {
          sb.append( line );
        }
        } finally {
          input.close();
        }

        JSONObject json = new JSONObject( sb.toString() );

        if (_session != null)
          _session.storeCookies( connection );

        if (json.has( "faultcode" ) && json.has( "faultstring" ) && json.has( "details" )) {
          TdiServiceException exception = new TdiServiceException();
          exception.fromJSON( json );
          throw exception;
        }

        GetSubClasses_resp outbean = new GetSubClasses_resp();
        outbean.fromJSON( json );
        return outbean;
	  
      } // else

    } // GetSubClasses

    /**
     * Runs the sub-properties operation. The checked exceptions it declares come only from the
     * remote path, because the local path turns every Exception into RuntimeException.
     */
    public GetSubProperties_resp GetSubProperties(GetSubProperties_req inbean)
      throws IOException, JSONException, TdiServiceException {

      if (_url == null) {

        try {
          String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetSubPropertiesService";
          Class serviceClass = Class.forName( serviceClassname );
          Object serviceObj = serviceClass.newInstance();

          Class[] cs  = new Class[2];
          Class reqClass = cachedGetSubPropertiesReq;
          if ( reqClass == null )
            cachedGetSubPropertiesReq = reqClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetSubProperties_req" );
          cs[0] = reqClass;
          Class respClass = cachedGetSubPropertiesResp;
          if ( respClass == null )
            cachedGetSubPropertiesResp = respClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetSubProperties_resp" );
          cs[1] = respClass;
          Method method = serviceClass.getMethod( "execute", cs );

          GetSubProperties_resp outbean = new GetSubProperties_resp();
          method.invoke( serviceObj, inbean, outbean );
          return outbean;

        } catch (Exception e) {
          throw new RuntimeException( getClass().getName() + "GetSubProperties" + "() " + e.getMessage(), e );
        }

      } else {

        HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
        if (_session != null)
          _session.setCookies( connection );
        if (_username != null && _password != null) {
          Base64Encoder encoder = new Base64Encoder( _username + ':' + _password );
          String auth = encoder.processString().trim();
          connection.setRequestProperty( "Authorization", "Basic " + auth );
        }
        connection.setDoOutput( true );
        connection.setRequestMethod( "POST" );
        connection.setRequestProperty( "JSONAction", "http://www.zalrilix.org/advdoc/ws/metadata/GetSubProperties" );
        connection.setRequestProperty( "Content-Type", "application/json" );

        // Writer and reader both use UTF-8, so the server must read and write that charset for
        // text beyond ASCII to survive the round trip.
        PrintWriter output = new PrintWriter( new OutputStreamWriter( connection.getOutputStream(), "UTF-8" ), true );
        output.println( inbean.toJSON( false ) );
        output.close();

        BufferedReader input = new BufferedReader( new InputStreamReader(
          connection.getInputStream(), "UTF-8" ) );
        StringBuffer sb = new StringBuffer();
        try {
        for (String line = input.readLine(); line != null; line = input.readLine()) {
          sb.append( line );
        }
        } finally {
          input.close();
        }

        JSONObject json = new JSONObject( sb.toString() );

        if (_session != null)
          _session.storeCookies( connection );

        if (json.has( "faultcode" ) && json.has( "faultstring" ) && json.has( "details" )) {
          TdiServiceException exception = new TdiServiceException();
          exception.fromJSON( json );
          throw exception;
        }

        GetSubProperties_resp outbean = new GetSubProperties_resp();
        outbean.fromJSON( json );
        return outbean;
	  
      } // else

    } // GetSubProperties

    /**
     * Runs the super-classes operation. When the server returns a fault, no response bean reaches
     * the caller; the thrown exception carries what its fromJSON read from the reply.
     */
    public GetSuperClasses_resp GetSuperClasses(GetSuperClasses_req inbean)
      throws IOException, JSONException, TdiServiceException {

      if (_url == null) {

        try {
          String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetSuperClassesService";
          Class serviceClass = Class.forName( serviceClassname );
          Object serviceObj = serviceClass.newInstance();

          Class[] cs  = new Class[2];
          Class reqClass = cachedGetSuperClassesReq;
          if ( reqClass == null )
            cachedGetSuperClassesReq = reqClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperClasses_req" );
          cs[0] = reqClass;
          Class respClass = cachedGetSuperClassesResp;
          if ( respClass == null )
            cachedGetSuperClassesResp = respClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperClasses_resp" );
          cs[1] = respClass;
          Method method = serviceClass.getMethod( "execute", cs );

          GetSuperClasses_resp outbean = new GetSuperClasses_resp();
          method.invoke( serviceObj, inbean, outbean );
          return outbean;

        } catch (Exception e) {
          throw new RuntimeException( getClass().getName() + "GetSuperClasses" + "() " + e.getMessage(), e );
        }

      } else {

        HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
        if (_session != null)
          _session.setCookies( connection );
        if (_username != null && _password != null) {
          Base64Encoder encoder = new Base64Encoder( _username + ':' + _password );
          String auth = encoder.processString().trim();
          connection.setRequestProperty( "Authorization", "Basic " + auth );
        }
        connection.setDoOutput( true );
        connection.setRequestMethod( "POST" );
        connection.setRequestProperty( "JSONAction", "http://www.zalrilix.org/advdoc/ws/metadata/GetSuperClasses" );
        connection.setRequestProperty( "Content-Type", "application/json" );

        PrintWriter output = new PrintWriter( new OutputStreamWriter( connection.getOutputStream(), "UTF-8" ), true );
        output.println( inbean.toJSON( false ) );
        output.close();

        BufferedReader input = new BufferedReader( new InputStreamReader(
          connection.getInputStream(), "UTF-8" ) );
        StringBuffer sb = new StringBuffer();
        try {
        for (String line = input.readLine(); line != null; line = input.readLine()) {
          sb.append( line );
        }
        } finally {
          input.close();
        }

        JSONObject json = new JSONObject( sb.toString() );

        if (_session != null)
          _session.storeCookies( connection );

        if (json.has( "faultcode" ) && json.has( "faultstring" ) && json.has( "details" )) {
          TdiServiceException exception = new TdiServiceException();
          exception.fromJSON( json );
          throw exception;
        }

        GetSuperClasses_resp outbean = new GetSuperClasses_resp();
        outbean.fromJSON( json );
        return outbean;
	  
      } // else

    } // GetSuperClasses

    /**
     * Runs the super-properties operation, the last of the twelve. Its local and remote paths
     * follow GetAllProperties step for step, and only the names change.
     */
    public GetSuperProperties_resp GetSuperProperties(GetSuperProperties_req inbean)
      throws IOException, JSONException, TdiServiceException {

      if (_url == null) {

        try {
          String serviceClassname = "org.zalrilix.advdoc.ws.client.metadata.service.GetSuperPropertiesService";
          Class serviceClass = Class.forName( serviceClassname );
          Object serviceObj = serviceClass.newInstance();

          Class[] cs  = new Class[2];
          Class reqClass = cachedGetSuperPropertiesReq;
          if ( reqClass == null )
            cachedGetSuperPropertiesReq = reqClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperProperties_req" );
          cs[0] = reqClass;
          Class respClass = cachedGetSuperPropertiesResp;
          if ( respClass == null )
            cachedGetSuperPropertiesResp = respClass = getCachedClass( "org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperProperties_resp" );
          cs[1] = respClass;
          Method method = serviceClass.getMethod( "execute", cs );

          GetSuperProperties_resp outbean = new GetSuperProperties_resp();
          method.invoke( serviceObj, inbean, outbean );
          return outbean;

        } catch (Exception e) {
          throw new RuntimeException( getClass().getName() + "GetSuperProperties" + "() " + e.getMessage(), e );
        }

      } else {

        HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
        if (_session != null)
          _session.setCookies( connection );
        if (_username != null && _password != null) {
          Base64Encoder encoder = new Base64Encoder( _username + ':' + _password );
          String auth = encoder.processString().trim();
          connection.setRequestProperty( "Authorization", "Basic " + auth );
        }
        connection.setDoOutput( true );
        connection.setRequestMethod( "POST" );
        connection.setRequestProperty( "JSONAction", "http://www.zalrilix.org/advdoc/ws/metadata/GetSuperProperties" );
        connection.setRequestProperty( "Content-Type", "application/json" );

        PrintWriter output = new PrintWriter( new OutputStreamWriter( connection.getOutputStream(), "UTF-8" ), true );
        output.println( inbean.toJSON( false ) );
        output.close();

        BufferedReader input = new BufferedReader( new InputStreamReader(
          connection.getInputStream(), "UTF-8" ) );
        StringBuffer sb = new StringBuffer();
        try {
        for (String line = input.readLine(); line != null; line = input.readLine()) {
          sb.append( line );
        }
        } finally {
          input.close();
        }

        JSONObject json = new JSONObject( sb.toString() );

        if (_session != null)
          _session.storeCookies( connection );

        if (json.has( "faultcode" ) && json.has( "faultstring" ) && json.has( "details" )) {
          TdiServiceException exception = new TdiServiceException();
          exception.fromJSON( json );
          throw exception;
        }

        GetSuperProperties_resp outbean = new GetSuperProperties_resp();
        outbean.fromJSON( json );
        return outbean;
	  
      } // else

    } // GetSuperProperties

    /**
     * Stores the connection settings and builds _url from them; both constructors end here. If the
     * URL cannot be built, the MalformedURLException ends construction.
     */
    private void init (String protocol, String host, int port, String servlet, TdiSession session, String username, String password)
      throws MalformedURLException {

      _protocol = protocol;
      _host = host;
      _port = port;
      _servlet = servlet;
      _url = new URL( _protocol + "://" + _host + ":" + _port + _servlet );
      _session = session;
      _username = username;
      _password = password;

    }

    // Loads a bean class by name; a missing class is reported as NoClassDefFoundError
    private static Class getCachedClass (String className) {
      // Class.forName(String) uses the loader of this client class, so the bean classes must be
      // visible to it.
      try {
        return Class.forName( className );
      } catch (ClassNotFoundException e) {
        // ClassNotFoundException is checked. Rethrowing it as an Error lets the operations call
        // this without a throws clause, and it passes through their catch (Exception) blocks.
        throw new NoClassDefFoundError( e.getMessage() );
      }
    }

    /**
     * Endpoint parts as passed to init; the operations themselves use only _url built from them.
     */
    private String _protocol;
    private String _host;
    private int _port;
    private String _servlet;
    /**
     * Set by init from the endpoint parts. The operations test it for null to pick the local or
     * the remote path.
     */
    private URL _url;
    /**
     * Basic credentials; both must be non-null for the Authorization header to be sent.
     */
    private String _username;
    private String _password;

    /**
     * Optional cookie store used across the calls of this instance; null turns cookie handling
     * off.
     */
    private TdiSession _session;

    /**
     * Request and response bean classes, one pair per operation. They are static, so all instances
     * share them, and are filled on the first local call of each operation and never cleared.
     */
    static Class cachedGetAllPropertiesReq;
    static Class cachedGetAllPropertiesResp;
    static Class cachedGetDatatypePropertiesReq;
    static Class cachedGetDatatypePropertiesResp;
    static Class cachedGetDisjointClassesReq;
    static Class cachedGetDisjointClassesResp;
    static Class cachedGetEquivalentClassesReq;
    static Class cachedGetEquivalentClassesResp;
    static Class cachedGetInstancesForObjectPropertyReq;
    static Class cachedGetInstancesForObjectPropertyResp;
    static Class cachedGetObjectPropertiesReq;
    static Class cachedGetObjectPropertiesResp;
    static Class cachedGetPropertyRangeReq;
    static Class cachedGetPropertyRangeResp;
    static Class cachedGetRangeAndPropertiesReq;
    static Class cachedGetRangeAndPropertiesResp;
    static Class cachedGetSubClassesReq;
    static Class cachedGetSubClassesResp;
    static Class cachedGetSubPropertiesReq;
    static Class cachedGetSubPropertiesResp;
    static Class cachedGetSuperClassesReq;
    static Class cachedGetSuperClassesResp;
    static Class cachedGetSuperPropertiesReq;
    static Class cachedGetSuperPropertiesResp;


  } // ZalriLixMetadataAPIJsonClient
