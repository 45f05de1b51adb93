/*
 * Records each OkHttp request and its response into a JSON object and posts it to React Native as
 * a ConsoleReport.kNetMonitor event. intercept fills in the method, the URL without its query, the
 * headers and the parameters before proceeding. On success, getResponse reads the body, decrypts
 * certain payloads with the key from appKey, and rebuilds the response so the caller can still
 * read the body. Requests whose URL matches several patterns are returned untouched and not
 * reported. When proceed throws, the error message is reported, except for the first pattern, and
 * the exception is rethrown.
 */
package com.ft.plugin.network

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

import com.ft.plugin.TSRNConsoleReportComponent
import com.dratetor.router.internal.Debugger
import com.dratetor.router.model.Common
import com.dratetor.router.pool.ComponentPool
import com.dratetor.router.pool.ProxyPool
import com.dratetor.router.utils.Params

import java.net.URLDecoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale

import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

object NetworkIntercept {


    /**
     * Fallback charset used when Content-Type names none.
     */
    private val UTF8 = StandardCharsets.UTF_8

    fun intercept(chain: Interceptor.Chain): Response {

            val netMessage = JSONObject()

            val request: Request = chain.request()
            val url: HttpUrl = request.url()
            netMessage["reqMethod"] =  request.method()
            netMessage["reqUrl"] = url.scheme() + "://" + url.host() + url.encodedPath()
            getRequestHeader(request,netMessage)
            // Both helpers run before proceed, so the request side is captured even when the call
            // fails.
            getRequestParams(url,request,netMessage)


        var response: Response
        try {
            response  = chain.proceed(request)
            val reqURL = netMessage.getString("reqUrl")
            Debugger.info("intercept:$reqURL","OKH")

            // Matching responses return before getResponse, so their bodies are neither read nor
            // reported.
            if (reqURL.contains("api.m.taobao.com/rest/api3.do")) {
                //屏蔽掉b b的网络请求
                return response
            } else if(reqURL.contains("/HttpRoot/")){
                //屏蔽掉ks的网络请求
                return response
            } else if (reqURL.contains("://gce.")){
                //屏蔽掉gce的网络请求
                return response
            } else if (reqURL.contains("//gc.")){
                //屏蔽掉gc的网络请求
                return response
            } else if (reqURL.contains("//gcb")){
                //屏蔽掉gcb的网络请求
                return response
            } else if (reqURL.contains("//champion.")){
                //屏蔽掉champion的网络请求
                return response
            }

        } catch (e: Exception) {//其他异常
            // e.message may be null, in which case reqResult is stored as null.
            netMessage["reqResult"] = e.message
            val reqURL = netMessage.getString("reqUrl")

            if(!reqURL.contains("api.m.taobao.com/rest/api3.do")){//屏蔽掉b b的网络请求
                (ComponentPool.instance.getComponent(
                    TSRNConsoleReportComponent::class.java.canonicalName ?: ""
                ) as? TSRNConsoleReportComponent)?.let {
                    val data = netMessage.toJSONString()
                    it.sendEventDataToRN("ConsoleReport.kNetMonitor", data)
                }
            }
            // Rethrown so the caller's error handling is unchanged; this branch only adds the
            // report.
            throw e
        }

        // getResponse may consume the body and return a rebuilt Response. Returning the original
        // afterwards would hand the caller a body that has already been read.
        response = getResponse(response,netMessage)

        (ComponentPool.instance.getComponent(
            TSRNConsoleReportComponent::class.java.canonicalName ?: ""
        ) as? TSRNConsoleReportComponent)?.let {
            // Sent only when the pooled object is a TSRNConsoleReportComponent; otherwise the as?
            // cast yields null and nothing is sent.
            val data = netMessage.toJSONString()
            it.sendEventDataToRN("ConsoleReport.kNetMonitor", data)
        }
        return response
    }


    private fun getRequestHeader(request: Request, jsonObject: JSONObject) {
        val requestHeaders = request.headers()
        val headerCount = requestHeaders.size()
        // A request with no headers gets no reqHeaders key at all, rather than an empty object.
        if (headerCount == 0) {
            return
        }

        val headerMap = JSONObject()
        for (name in requestHeaders.names()) {
            // Indexing by name returns the last value for a repeated header, so duplicate headers
            // collapse to one entry.
            headerMap[name] = requestHeaders[name] ?: ""
        }
        jsonObject["reqHeaders"] = headerMap
    }



    private fun getRequestParams(httpUrl: HttpUrl, request: Request,jsonObject: JSONObject){
        val method = request.method()

        // Only GET reads the URL query. Other methods ignore the query and record the body
        // instead.
        if ("GET" == method) {
            var get = httpUrl.encodedQuery()
            if(get == null){
                get = ""
            }
            try{
                // If decoding fails, the encoded text is kept. For example, "q=a%20b" becomes "q=a
                // b".
                get = URLDecoder.decode(get, "utf-8")
            }catch (ignore:Exception){

            }
            jsonObject["reqParams"] = get
            return
        }

        // A non-GET request without a body leaves reqParams unset.
        val requestBody = request.body() ?: return
        // x-www-form-urlencoded
        if (requestBody is FormBody) {
            val requestParam = StringBuilder()
            for (i in 0 until requestBody.size()) {
                val name = requestBody.encodedName(i)
                var value = requestBody.encodedValue(i)
                // Each pair gets a leading "&", and substring(1) removes the first one. For
                // example, fields a=1 and b=2 give "a=1&b=2".
                requestParam.append("&").append(name).append("=")
                try{
                    value = URLDecoder.decode(value, "utf-8")
                }catch (ignore:Exception){

                }
                requestParam.append(value)
            }
            jsonObject["reqParams"] = if (requestParam.isNotEmpty()) requestParam.substring(1) else ""

            return
        }

        // Json、xml、Plain text
        try {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            // The body is written into a local Buffer to get its text, using the Content-Type
            // charset or UTF-8 if none is given.
            val requestText = buffer.readString(getCharset(requestBody.contentType()))
            val jsonResult: JSONObject
            try {
                jsonResult = JSON.parseObject(requestText)
                // A body holding both sign and data gets a decryptedData field added beside the
                // original data.
                if (jsonResult.containsKey("sign") && jsonResult.containsKey("data")) {
                    val data = jsonResult.getString("data")
                    jsonResult["decryptedData"] = SecretUtils.decryptForNewSDK(data, appKey)
                }
                jsonObject["reqParams"] = jsonResult.toJSONString()
                return
            }catch (ignore:Exception){
            }
            // Text that fails JSON handling falls through to here and is recorded URL-decoded.
            var paramsText = requestText
            try{
                paramsText = URLDecoder.decode(paramsText, "utf-8")
            }catch (ignore:Exception){

            }
            jsonObject["reqParams"] = paramsText
        } catch (e: Exception) {
            // Any failure while reading the body records an empty reqParams.
            jsonObject["reqParams"] = ""
        }
    }

    private fun getResponse(response: Response, jsonObject: JSONObject):Response{
        // The copy shares the same body, so reading it consumes the original as well. That is why
        // a rebuilt response is returned below.
        val newResponse = response.newBuilder().build()
        val body = newResponse.body()

        val mediaType = body?.contentType()
        // A body with no media type or a non-text type, such as image/png, is left unread, and the
        // original response is returned.
        if (body != null && isPlaintext(mediaType)) {
            val bodyBytes = body.bytes()
            val respCont: String
            // octet-stream bodies go through pkgDecrypt. Only the client config URL uses appKey.
            if ("octet-stream" == mediaType!!.subtype()) {
                val reqURL = jsonObject.getString("reqUrl")
                val projectInfo = ProxyPool.instance.projectInfo
                val urlFilter = projectInfo.appTitle + projectInfo.extraSign
                // For example, appTitle "game" with extraSign "_a" requires a path containing
                // /sdk/game_a/client/sdk_android/1/ and ending in clientConf.pkg.
                if (reqURL.contains("/sdk/$urlFilter/client/sdk_android/1/") &&
                    reqURL.endsWith("clientConf.pkg")
                ) {
                    respCont = SecretUtils.pkgDecrypt(bodyBytes, appKey)
                } else {
                    respCont = SecretUtils.pkgDecrypt(bodyBytes, "YOUR_PKG_KEY")
                }
            } else {
                val charset = getCharset(mediaType)
                respCont = String(bodyBytes, charset)
            }

            try {

                val jsonResult = JSON.parseObject(respCont)
                // Only a string obj is decrypted. The plaintext is parsed as JSON, so a non-JSON
                // result throws and falls through to the raw-text branch.
                if (jsonResult.containsKey("obj")) {
                    val value = jsonResult["obj"]
                    if (value is String) {
                        val decryptedObj = SecretUtils.decryptForNewSDK(value, appKey)
                        jsonResult["decryptedObj"] = JSON.parseObject(decryptedObj)
                    }
                }
                jsonObject["reqResult"] = jsonResult.toJSONString()
            } catch (e: Exception) {
                //此处不论成功与否都要上报，因为上报功能有闭关的处理，没开启就不会上报
                jsonObject["reqResult"] = respCont
            }

            // A fresh body built from the buffered original bytes, not the decrypted text,
            // replaces the consumed one.
            val responseBody = ResponseBody.create(mediaType!!, bodyBytes)
            return response.newBuilder().body(responseBody).build()
        }
        return response

    }

    /**
     * Recomputed on every read from the channel component's params under "p2". It is an empty
     * string when the component, its params or the key is missing.
     */
    private val appKey: String
        private get() {
            var key = ""
            ComponentPool.instance.channelComponent?.let {
                (it.getParam(Common.COMPONENT_PARAMS) as? Params)?.getString("p2")?.let { k ->
                    key = k
                }
            }
            return key
        }

    private fun getCharset(contentType: MediaType?): Charset {
        // For example, "application/json; charset=GBK" yields GBK, and plain "application/json"
        // yields UTF-8.
        return contentType?.charset(UTF8) ?: UTF8
    }

    private fun isPlaintext(mediaType: MediaType?): Boolean {
        if (mediaType == null) return false
        if ("text" == mediaType.type()) {
            return true
        }
        val subtype = mediaType.subtype().lowercase(Locale.getDefault())
        return (subtype.contains("x-www-form-urlencoded") || subtype.contains("json") ||
                subtype.contains("xml") || subtype.contains("html") || subtype.contains("octet-stream") // for pkg decrypt
                )
    }




}
