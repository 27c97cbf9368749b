/*
 * Holds an ordered list of resource URI strings and converts it to and from several formats: a
 * binary TDI serializer stream, JavaScript source, XML-RPC structs, a custom XML layout,
 * SOAP-style XML and JSON. The list lives in an observable ObjectVector that the bean observes, so
 * a change reported by the list is passed on to the bean's own observers through update(). Most
 * mutators and readers mark the bean changed but leave notifyObservers to the caller. The XML, RPC
 * and SOAP readers append to or replace the list, as noted at each one.
 */
package org.zalrilix.advdoc.ws.client.retrieval.beans;

import es.tid.serial.ObjectVector;
import es.tid.serial.TdiBean;
import es.tid.serial.TdiInputSerializer;
import es.tid.serial.TdiOutputSerializer;
import es.tid.serial.TdiSerialUtil;
import es.tid.serial.XmlRpcWriter;
import es.tid.serial.json.JSONArray;
import es.tid.serial.json.JSONException;
import es.tid.serial.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import tdi.gen.TdiHashcode;
import tdi.text.StringUtil;
import tdi.xml.parser.TdiXmlNode;
import tdi.xml.parser.TdiXmlParser;

public class GetResourcesWithPropertyValue_resp extends Observable implements TdiBean {
	

	/**
	 * The bean registers itself as observer of this vector, and every method that swaps in a new
	 * vector registers again, because the old registration stays with the discarded instance.
	 */
	protected ObjectVector resourcesUri = new ObjectVector(10);

	
	public GetResourcesWithPropertyValue_resp() {
		
		resourcesUri.addObserver(this);
	}
	
	
	/**
	 * No observer is added here, because set() replaces the vector through
	 * setResourcesUri(String[]), which registers on the new instance.
	 */
	public GetResourcesWithPropertyValue_resp(GetResourcesWithPropertyValue_resp object) {
		this.set(object);
	}
	
	public void set(GetResourcesWithPropertyValue_resp object) {
		
        // The source's strings are taken through getResourcesUri(), which builds a new array, and
        // then placed in a new vector, so the two beans do not share a vector.
        this.setResourcesUri( object.getResourcesUri() );
 
		setChanged();
	}
	
	public GetResourcesWithPropertyValue_resp(String[] resourcesUri) {
		
      this.resourcesUri.addObserver(this);
      // Each value passes through addResourcesUri, so a null entry in the array is stored as an
      // empty string.
      for (int __i = 0; __i < resourcesUri.length; __i++) {
        this.addResourcesUri(resourcesUri[__i]);
      }
	}
	
    public String toString() {
		return this.toXML("GetResourcesWithPropertyValue_resp", 0);
    }

    public boolean valida(ArrayList errores) {
		if (errores == null) 
			errores = new ArrayList();
		
	
		boolean ok = true;
		return ok;
    }
	
	/**
	 * A null argument fails the instanceof test and gives false; otherwise the lists must hold
	 * equal strings in the same positions.
	 */
	public boolean equals(Object obj) {
	

		if (! (obj instanceof GetResourcesWithPropertyValue_resp) )
			return false;


		GetResourcesWithPropertyValue_resp value = (GetResourcesWithPropertyValue_resp) obj;

		
		if (value.resourcesUri.size() != this.resourcesUri.size())
		return false;
		
		for (int i = 0; i < value.resourcesUri.size(); i++) {
			if (! value.getResourcesUri(i).equals(this.getResourcesUri(i)))
				return false;
		}


		return true;
	}
	
	public int hashCode() {
		
		// The hash starts at 7 and folds in each string in list order, so two beans that equals
		// accepts fold the same strings in the same order.
		int code = 7;
		
		for (int i = 0; i < this.resourcesUri.size(); i++) {
			code = TdiHashcode.concat(code, this.getResourcesUri(i));
		}


		return code;
	}

	/**
	 * Arrays of different lengths are unequal; otherwise elements are compared pairwise by
	 * position with the instance equals.
	 */
	public static boolean equals (GetResourcesWithPropertyValue_resp __array1[], GetResourcesWithPropertyValue_resp __array2[]) {

      if (__array1.length != __array2.length) return false;

      for (int i = 0; i < __array1.length; i++) {
         if (! __array1[i].equals(__array2[i])) return false;
      }

    
      return true;
	}
  	
	public void clearResourcesUri() {
		resourcesUri.clear();
 		setChanged();
	}
	
	public boolean removeResourcesUri(int position) {
		return resourcesUri.remove(position);
	}
	
	public int resourcesUri_size() {
		return resourcesUri.size();
	}
	
	public String[] getResourcesUri() {
		
		return (String[]) resourcesUri.toArray(new String[resourcesUri.size()]);
	}

	public String getResourcesUri(int position) {
	
		return (String) resourcesUri.elementAt(position);
	}

	public void setResourcesUri(int position, String valor) {
		// A null value is stored as an empty string. The position must already exist in the list.
		if (valor == null) valor = new String();
		resourcesUri.setElementAt(valor, position);

		setChanged();
	}

	public void setResourcesUri(String valores[]) {
		// The array becomes the contents of a new vector, so the observer is registered on it
		// again.
		resourcesUri = new ObjectVector(valores);
		resourcesUri.addObserver(this);
		setChanged();
	}

	public void addResourcesUri(String valor) {
		if (valor == null) valor = new String();
		resourcesUri.addElement(valor);
		setChanged();
	}
	
	public void fillSampleData() {
		 /* Fills the bean with fixed sample data */
			
		resourcesUri.clear();		
			
		
		// With clear() first, the result is always exactly two entries, "string_0" and "string_1".
		this.addResourcesUri("string_" + 0 );
		
		this.addResourcesUri("string_" + 1 );
		

	}

	/**
	 * Cached text for getStructure; built once and then reused for every call.
	 */
	private static StringBuffer estructura = null;
	
	public static synchronized String getStructure() {
		// The text is built lazily, under the class lock.
		if (estructura == null) {
			// An HTML-style description of the bean, one line per entry, each followed by a
			// newline when appended.
			String text[] = { 
			"GetResourcesWithPropertyValue_resp <BR>",
			"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string[] resourcesUri<BR>" };
			
			estructura = new StringBuffer();
			for (int i = 0; i < text.length; i++) {
				estructura.append(text[i]);
				estructura.append('\n');
			}
		}
		return estructura.toString();
	}

	public void serialize(TdiOutputSerializer output) {
	
		 // The count goes first so deserialize knows how many strings follow; both methods must
		 // keep this order of count then strings.
		 output.append( resourcesUri.size() );
		 
		for (int i = 0; i < resourcesUri.size(); i++) {
		 	
		 output.append( (String) resourcesUri.elementAt(i) );
		 
		}
 

	}
	public void deserialize(TdiInputSerializer input) throws Exception {

		int len;

		String aux;
		
		
 

		len = input.extract_int();
		// The list is replaced, not appended to, and the new vector gets the observer.
		resourcesUri = new ObjectVector(len);
		resourcesUri.addObserver(this);
		for (int i = 0; i < len; i++) {
		 	
		 aux = input.extract_String();
		 resourcesUri.addElement(aux);
		 
		}

		this.setChanged();
		
	}
    public String toJS(String varName) {

        return this.toJS (true, true, varName, 0);
    }

    /**
     * With root and create both true and name "b", output starts "var b = new Object();" and sets
     * __constructor__ and __package__; for two strings it then writes "b.resourcesUri = new
     * Array(2);" and one indexed assignment per element.
     */
    public String toJS(boolean root, boolean create, String varName, int indents) {

       StringBuffer js = new StringBuffer();

	   if ( root )
       	 js.append("var ");

	   if ( create ) {
		   js.append(varName + " = new Object();\n");
		   js.append(varName + ".__constructor__ = '" + "GetResourcesWithPropertyValue_resp" + "';\n");
		   js.append(varName + ".__package__ = '" + "org.zalrilix.advdoc.ws.client.retrieval.beans" + "';\n");
	   }

		js.append(varName+ ".resourcesUri = new Array(" + resourcesUri.size() + ");\n");
 
 		for (int i = 0; i < resourcesUri.size(); i++) {
		 	
			// Each value sits inside single quotes, so it is escaped for JavaScript first.
			js.append(varName+ ".resourcesUri[" +i+ "] = '" + TdiSerialUtil.escapaJavascript( (String) resourcesUri.elementAt(i) ) + "';\n");
		 
		}
 

       return js.toString();
	}

	  /**
	   * Any exception while writing is caught and a text starting with "ERROR " and the class name
	   * is returned instead.
	   */
	  public String toXMLRPC() {

        try {

         StringBuffer __out = new StringBuffer();
         XmlRpcWriter __writer = new XmlRpcWriter(__out, "ISO8859_1");
         __writer.writeObject(toRPC());

         return __out.toString();

        } catch (Exception e) {

          return "ERROR " + this.getClass().getName() + ".toXMLRPC()";
        }
      }


	  public String toXML(String tag, int indents) {
		  return this.toXML(tag, indents, true, false);
	  }

   /**
    * The tag picks the wrapper: a non-empty tag names the outer element, an empty tag adds an XML
    * declaration and uses the class name, and null writes no wrapper.
    */
   public String toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings) {
		StringBuffer xml = new StringBuffer();
		
		if (tag != null && tag.length() > 0) {
		
			xml.append(this._indentar(indents) + "<" + tag + " type=\"GetResourcesWithPropertyValue_resp\"" + " package=\"" + "org.zalrilix.advdoc.ws.client.retrieval.beans" + "\">");
			xml.append("\n");
		} else if (tag != null && tag.length() == 0) {
			xml.append(this._indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(this._indentar(indents) + "<GetResourcesWithPropertyValue_resp type=\"GetResourcesWithPropertyValue_resp\"" + " package=\"" + "org.zalrilix.advdoc.ws.client.retrieval.beans" + "\">");
			xml.append("\n");
		} else {
			// Without a wrapper, lowering indents makes the list element start at the caller's
			// indent instead of one level deeper.
			indents--;
		}
		
		xml.append(this._indentar(indents + 1) + "<resourcesUri" + " type=\"string[]\""  + " size=\"" + resourcesUri.size() + "\"" + ">");
		xml.append("\n");
		
		for (int i = 0; i < resourcesUri.size(); i++) {
		 	// With indices, children are named resourcesUri_0, resourcesUri_1 and so on; otherwise
		 	// each is named resourcesUri_elemento, a layout that fromXML(Element) cannot read back
		 	// because it looks up indexed names.
		 	String sufijo = (ponerIndicesDeArrays) ? "" + i : "elemento";
			
			// Values are escaped only when escaparStrings is true; the two-argument toXML passes
			// false, so it writes them as they are.
			xml.append(this._indentar(indents + 2) + "<resourcesUri" + "_" + sufijo + " type=\"string\"" + ">" + (escaparStrings ? StringUtil.escapeXML((String) resourcesUri.elementAt(i), false) : resourcesUri.elementAt(i)) + "</resourcesUri" + "_" + sufijo + ">");
			xml.append("\n");
		}
		
		xml.append(this._indentar(indents + 1) + "</resourcesUri" + ">");
 		xml.append("\n");
		
		if (tag != null && tag.length() > 0)
			xml.append(this._indentar(indents) + "</" + tag + ">");
		else if (tag != null && tag.length() == 0)
			xml.append(this._indentar(indents) + "</GetResourcesWithPropertyValue_resp>");
		return xml.toString();
 	}
   
 
	  public Object toRPC() {
		
		Hashtable __struct__ = new Hashtable();
		return this.toRPC(__struct__);
	}

	protected Object toRPC(Hashtable __struct__) {
		

		Vector __vector_resourcesUri = new Vector();
		for (int __i__ = 0; __i__ < resourcesUri.size(); __i__++) {
			
			// Each string is passed through StringUtil.sustituyeUnicode before going into the
			// struct.
			__vector_resourcesUri.addElement( StringUtil.sustituyeUnicode( (String) resourcesUri.elementAt(__i__)));
		}
		__struct__.put("resourcesUri", __vector_resourcesUri);
 
    	
		return __struct__;
	}

	/**
	 * The struct must map "resourcesUri" to a Vector holding only Strings, or an exception names
	 * the missing key or the bad element. Values are appended to the current list, which is not
	 * cleared first.
	 */
	public void fromRPC(Hashtable __params__) throws Exception {
	
		Object __object_resourcesUri = __params__.get("resourcesUri");
		if (__object_resourcesUri == null)
			throw new Exception(this.getClass().getName() + ".fromRPC()" + " No se encuentra el atributo vector " + "resourcesUri");
		if (! (__object_resourcesUri instanceof Vector))
			throw new Exception(this.getClass().getName() + ".fromRPC()" + " El atributo " +  "resourcesUri" + " no es de tipo Vector");


		Vector __vector_resourcesUri = ((Vector) __object_resourcesUri);
	
        Object  __element__;
			
		for (int i = 0; i < __vector_resourcesUri.size(); i++) {
		
		  	__element__ = __vector_resourcesUri.elementAt(i);
			if (! (__element__ instanceof String))
				throw new Exception(this.getClass().getName() + ".fromRPC()" + " El elemento " + i + " del array " + "resourcesUri" + " no es de tipo String");
		
			this.addResourcesUri((String)__element__);

		}


                this.setChanged();

	}


	public void fromXML(InputStream __is, StringBuffer __b, PrintWriter __pw) throws Exception {
      DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();

      __dbf.setValidating(false);
      // External general and parameter entities are turned off for this parser.
      __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

      DocumentBuilder __parser = __dbf.newDocumentBuilder();

      int __c;


      // The whole stream is copied into the caller's buffer one byte per char, so the caller keeps
      // the raw text after parsing.
      while ((__c = __is.read()) >= 0) {
        __b.append((char)__c);
      }

      StringBufferInputStream __str = new StringBufferInputStream(__b.toString());
      // When a writer is given, the raw text is echoed to it before parsing.
      if (__pw != null) {
        __pw.println(__b.toString());
        __pw.flush();
      }

      // Parsing reads from the buffered copy, because the original stream has been read to its
      // end.
      Document __doc = __parser.parse(__str);
      Element __root = __doc.getDocumentElement();

	  this.fromXML(__root);
      this.setChanged();
	}

	public void fromXML(InputStream __is) throws Exception {
      DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();

      __dbf.setValidating(false);
      __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

      DocumentBuilder __parser = __dbf.newDocumentBuilder();
      Document __doc = __parser.parse(__is);
      Element __root = __doc.getDocumentElement();
      
      this.fromXML(__root);
      this.setChanged();
	}

    /**
     * The count comes from the size attribute of the first direct resourcesUri child; without that
     * child the count is 0 and nothing is read. Values are appended, not replacing existing
     * entries.
     */
    public void fromXML(Element __node) throws Exception {
		Element __element;
			
		__element = this.getNodeByName(__node, "resourcesUri");
		int __size = 0;
		if (__element != null) __size = Integer.parseInt(__element.getAttribute("size"));
		for (int i = 0; i < __size; i++) {
	

			// Each indexed child must exist and have a text node as its first child, whose value
			// is the string.
			String __v = ((Element) this.getNodeByName(__element, "resourcesUri" + "_" + i)).getChildNodes().item(0).getNodeValue();

			this.addResourcesUri(__v);
			
		}

		this.setChanged();
        
	}
	
		
	 /**
   * Serializa el bean en formato SOAP
   * @return Cadena con el documento XML de serializaci?n en formato SOAP
   * @throws IOException
   */
  public String toSOAP() throws IOException {
    StringWriter writer = new StringWriter();
    this.toSOAP(writer);
    return writer.toString();
  }

  /**
   * Serializa el bean en formato SOAP
   * @param writer Writer en el que se genera el mensaje SOAP
   * @throws IOException
   */
  public void toSOAP(java.io.Writer writer) throws IOException {
    // Each value is XML-escaped and written as a string element inside a resourcesUri element.
    writer.write("<resourcesUri>");
			writer.write("\n");
			for (int i = 0; i < this.resourcesUri_size(); i++) {
					writer.write("<string>");
					writer.write(StringUtil.escapeXML(this.getResourcesUri(i), false));
					writer.write("</string>");
					writer.write("\n");
			}
			writer.write("</resourcesUri>");
			writer.write("\n");
  }

	/**
   * Rellena el bean a partir de una deserializaci?n SOAP
   * @param reader Reader al que se suministra el mensaje SOAP
   * @throws IOException
   * @throws org.xml.sax.SAXException
   */
  public void fromSOAP(Reader reader) throws IOException, SAXException {
    TdiXmlParser parser = new TdiXmlParser(reader);
    TdiXmlNode root = parser.getTree();
    // A null tree root leaves the bean unchanged.
    if (root != null)
      this.fromSOAP(root);
  }

  /**
   * Rellena el bean a partir de una deserializaci?n SOAP
   * @param beanNode Nodo XML que representa el bean que est? siendo
   * interpretado
   */
  public void fromSOAP(TdiXmlNode beanNode) {
    // Por cada atributo, obtener el nodo del atributo y llamar
    // a su m?todo de lectura

    TdiXmlNode node, arrayNodes[];
		node = beanNode.getFirstChildByName("resourcesUri");
		// The list is cleared only when a resourcesUri node with contents and an array of string
		// children is found; otherwise existing entries stay.
		if (node != null && node.getContents() != null) {
		arrayNodes = node.getChildsByName("string");
			if (arrayNodes != null) {
					this.clearResourcesUri();
					for (int i = 0; i < arrayNodes.length; i++) {
							// Entries that are null or have null contents are skipped, so the list
							// can end up shorter than the number of string nodes.
							if (arrayNodes[i] != null && arrayNodes[i].getContents() != null) {
										this.addResourcesUri(arrayNodes[i].getContents());
							}
					}
			}
		}
          
  }
  
  
public String toJSON(boolean prettyPrint) throws JSONException {
	    JSONObject json = new JSONObject();
	    this.toJSON(json);
	    
	    if (prettyPrint) {
	      // Pretty printing indents nested levels by four spaces.
	      return json.toString(4);
	    } else {
	      return json.toString();
	    }
	  }

	  /**
	   * Write the bean into a JSON object.
	   * 
	   * @param json
	   *          JSON object receiving the serialized bean
	   * @throws JSONException
	   */
	  public void toJSON(JSONObject json) throws JSONException {
			JSONArray jArray ;

			jArray = new JSONArray();
			for (int i = 0; i < this.resourcesUri_size(); i++) {
				jArray.put (this.getResourcesUri(i));
			}
			json.put ("resourcesUri", jArray);
	  }

	  /**
	   * Convert a JSON representation to the Java bean.
	   * 
	   * @param str
	   *          JSON hash containing the serialized bean
	   * @throws JSONException
	   */
	  public void fromJSON(String str) throws JSONException {
	    JSONObject json = new JSONObject(str);
	    this.fromJSON(json);
	  }

	  /**
	   * Convert a JSON object into a TDI bean.
	   * 
	   * @param json
	   *          JSON object containing the serialized bean
	   * 
	   * @throws JSONException
	   */
	  public void fromJSON(JSONObject json) throws JSONException {
			JSONArray jArray;

			// The existing entries are dropped and replaced by the array's strings in order.
			jArray = json.getJSONArray("resourcesUri");
			this.clearResourcesUri();
			for (int i = 0; i < jArray.length(); i++) {
	  			this.addResourcesUri(jArray.getString(i));
			}
	  }
	  
	  
	  
	  private String _indentar(int indents) {
		  return TdiSerialUtil.indentar(indents);
	  }
	
	 /**
	  * Only direct children are searched and the first one whose node name matches is returned;
	  * null when none matches.
	  */
	 private Element getNodeByName(Element parent, String name) throws Exception {
	  
	  
	  NodeList child = parent.getChildNodes();
      int i = 0;
      
      for (i = 0; i < child.getLength(); i++) {
	    if (name.equals(child.item(i).getNodeName())) {
	    	return (Element) child.item(i);
	    }
       }
	  
	   
	   
	   return null; 
	  }

	  @Override
	  public void update(Observable observable, Object object) {
		  
		 // Forwards a change reported by the observed vector to this bean's own observers.
		 this.setChanged();
		 this.notifyObservers();
		  
	  }
	  
	  @Override
	  public Object clone() {
		  
		  // The copy constructor copies the list into a new vector, so later edits to the clone do
		  // not touch this bean.
		  return new GetResourcesWithPropertyValue_resp(this);
		  
	  }
	  
	  // Copia los elementos de un bean de la misma clase al bean actual
	  @Override
	  public void copyFrom(Object source) throws ClassCastException {
		 
		// Any source that is not this bean's class causes a ClassCastException naming the source's
		// class.
		if (! (source instanceof GetResourcesWithPropertyValue_resp)) {
  			throw new ClassCastException (this.getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + source.getClass().getName());
  		}
		
		  GetResourcesWithPropertyValue_resp bean;
		  bean = (GetResourcesWithPropertyValue_resp) source;
		  this.set(bean);
		  
	  }


}
