// Stand-in for the maker's repackaged fastjson (not served): the real com.alibaba.fastjson under
// the names the files import.
package bjm.fastjson

typealias JSON = com.alibaba.fastjson.JSON
typealias JSONObject = com.alibaba.fastjson.JSONObject
